/*
 * Payload-free outcome of saving the watchlist order; a receiver learns only success, code and
 * message, not the order that was saved.
 */
package com.mellano.stock.event;

/**
 * Reports whether saving the watchlist order succeeded.
 */
public class StockSortEvent {

    public String message;
    public String code;
    public boolean success;

    @Override
    public String toString() {
        return "StockSortEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                '}';
    }
}
