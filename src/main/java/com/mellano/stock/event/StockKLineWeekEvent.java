package com.mellano.stock.event;

import com.mellano.stock.api.KLineData;

/**
 * Weekly K-line of a stock; on success code is the stock that was asked about.
 */
public class StockKLineWeekEvent {

    public String message;
    public String code;
    public boolean success;
    /**
     * The payload type is shared with the daily events, so the period is known only from this
     * event's class.
     */
    public KLineData data;

    @Override
    public String toString() {
        return "StockKLineWeekEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }
}
