package com.mellano.stock.event;

import com.mellano.stock.api.KLineData;

/**
 * Monthly K-line of a stock; on success code is the stock that was asked about.
 */
public class StockKLineDayDataEvent {

    public String message;
    public String code;
    public boolean success;
    /**
     * The daily and weekly events carry the same KLineData type, so only the event class tells the
     * periods apart.
     */
    public KLineData data;

    @Override
    public String toString() {
        return "StockKLineDayDataEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
