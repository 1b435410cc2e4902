package com.mellano.stock.event;

/**
 * Reports whether removing a stock from a portfolio succeeded.
 */
public class PortfolioStockDeleteEvent {

    public String message;
    public String code;
    /**
     * The event names neither the portfolio nor the removed stock, so listeners keep those from
     * the call.
     */
    public boolean success;

    @Override
    public String toString() {
        return "PortfolioStockDeleteEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                '}';
    }
}
