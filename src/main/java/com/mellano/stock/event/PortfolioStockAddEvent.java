/*
 * Payload-free outcome of adding stocks to a portfolio; it names neither the portfolio nor the
 * stocks, so a receiver has to keep track of what it asked for.
 */
package com.mellano.stock.event;

/**
 * Reports whether adding stocks to a portfolio succeeded.
 */
public class PortfolioStockAddEvent {

    public String message;
    public String code;
    public boolean success;

    @Override
    public String toString() {
        return "PortfolioStockAddEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                '}';
    }
}
