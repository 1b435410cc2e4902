package com.mellano.stock.event;

/**
 * Reports whether saving the stock order of a portfolio succeeded.
 */
public class PortfolioStockSortEvent {

    public String message;
    public String code;
    /**
     * Only the outcome is carried. The saved stock order is not echoed back in this event.
     */
    public boolean success;

    @Override
    public String toString() {
        return "PortfolioStockSortEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                '}';
    }
}
