package com.mellano.stock.event;

/**
 * Result of removing a stock from the watchlist; stockCode is set on success.
 */
public class StockMineRemoveEvent {

    public String message;
    public String code;
    public boolean success;
    /**
     * Read stockCode for the stock. Per the class note it is set only on success, so test success
     * first.
     */
    public String stockCode;

    @Override
    public String toString() {
        return "StockMineRemoveEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", stockCode='" + stockCode + '\'' +
                '}';
    }
}
