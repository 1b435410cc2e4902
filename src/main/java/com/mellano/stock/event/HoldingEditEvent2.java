package com.mellano.stock.event;

/**
 * Outcome of a holding edit; isBuy and isSell tell which side applied.
 */
public class HoldingEditEvent2 {

    public String message;
    public String code;
    public boolean success;

    public boolean isBuy;
    public boolean isSell;
    public String stockName;
}
