package com.mellano.stock.event;

/**
 * Result of adding a stock to the watchlist; stockCode is set on success.
 */
public class StockMineAddEvent {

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
        return "StockMineAddEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", stockCode='" + stockCode + '\'' +
                '}';
    }
}
