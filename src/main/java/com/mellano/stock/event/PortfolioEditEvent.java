/*
 * Carries only the rename outcome with no payload; whoever builds it sets the three public fields.
 */
package com.mellano.stock.event;

/**
 * Reports whether renaming a portfolio succeeded.
 */
public class PortfolioEditEvent {

    public String message;
    public String code;
    public boolean success;

    @Override
    public String toString() {
        return "PortfolioEditEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                '}';
    }
}
