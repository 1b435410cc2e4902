package com.mellano.stock.event;

import com.mellano.stock.api.StockData;

/**
 * Today's minute data of a stock; on success code is the stock that was asked about.
 */
public class StockTimelineEvent {

    public String message;
    public String code;
    public boolean success;
    public StockData data;

    /**
     * Prints every field; data goes through StockData's toString, and a null field prints as
     * "null".
     */
    @Override
    public String toString() {
        return "StockTimelineEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
