package com.mellano.stock.event;

import com.mellano.stock.api.FiveDayData;

/**
 * Minute data of the last five days; on success code is the stock that was asked about.
 */
public class StockFiveDayEvent {

    public String message;
    public String code;
    public boolean success;
    public FiveDayData data;

    /**
     * Prints every field; data goes through its own toString, and a null field prints as "null".
     */
    @Override
    public String toString() {
        return "StockFiveDayEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
