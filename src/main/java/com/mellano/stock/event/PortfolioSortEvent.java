/*
 * Payload-free outcome of the portfolio reorder request; toString prints message, code and success
 * in that order.
 */
package com.mellano.stock.event;

/**
 * Reports whether saving the portfolio order succeeded.
 */
public class PortfolioSortEvent {

    public String message;
    public String code;
    public boolean success;

    @Override
    public String toString() {
        return "PortfolioSortEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                '}';
    }
}
