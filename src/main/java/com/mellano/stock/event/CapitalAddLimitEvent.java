package com.mellano.stock.event;

/**
 * Reports the outcome of setting the capital's fund limit, with no payload.
 */
public class CapitalAddLimitEvent {

    public String message;
    public String code;
    /**
     * success defaults to false, so an event posted without setting it reads as a failure.
     */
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
