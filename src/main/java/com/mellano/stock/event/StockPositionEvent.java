package com.mellano.stock.event;

import com.mellano.stock.api.PositionData;

/**
 * Position and money flow of a stock; on success code is the stock that was asked about.
 */
public class StockPositionEvent {

    public String message;
    public String code;
    public boolean success;
    public PositionData data;

    /**
     * Prints every field; data goes through PositionData's toString, and a null field prints as
     * "null".
     */
    @Override
    public String toString() {
        return "StockPositionEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
