package com.mellano.stock.event;

/**
 * Reports the outcome of adding a stock to the user's own list, with no payload.
 */
public class StockMineAddEvent2 {

    public String message;
    public String code;
    public boolean success;

    @Override
    public String toString() {
        return "StockMineAddEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                '}';
    }
}
