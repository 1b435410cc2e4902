package com.mellano.stock.event;

import com.mellano.stock.api.StockLastResponse;

/**
 * Latest quote of a stock and whether it is on the watchlist; on success code is the stock that was
 * asked about.
 */
public class StockLastEvent {

    public String message;
    public String code;
    public boolean success;
    public StockLastResponse.StockLastData data;
    /**
     * isMine sits beside data, so the quote and the watchlist state arrive in one event.
     */
    public boolean isMine;

    @Override
    public String toString() {
        return "StockLastEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", data=" + data +
                ", isMine=" + isMine +
                '}';
    }
}
