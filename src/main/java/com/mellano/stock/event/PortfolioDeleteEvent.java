/*
 * Carries only the request outcome with no payload; toString prints the three fields, and a null
 * message or code appears as 'null'.
 */
package com.mellano.stock.event;

/**
 * Reports whether deleting a portfolio succeeded.
 */
public class PortfolioDeleteEvent {

    public String message;
    public String code;
    public boolean success;

    @Override
    public String toString() {
        return "PortfolioDeleteEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                '}';
    }
}
