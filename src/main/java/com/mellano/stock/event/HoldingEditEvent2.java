package com.mellano.stock.event;

/**
 * Result of the update check: isBuy = update forced, isSell = update offered, stockName = its download URL.
 */
public class HoldingEditEvent2 {

    public String message;
    public String code;
    public boolean success;

    public boolean isBuy;
    public boolean isSell;
    public String stockName;
}
