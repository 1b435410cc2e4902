/*
 * Holds the status fields plus isTradingDate; both booleans are primitives that default to false,
 * so an unset answer reads as not a trading date.
 */
package com.mellano.stock.event;

public class CheckIfTradingDateEvent {
    
    public boolean success;
    public String message;
    public String code;
    public boolean isTradingDate;

    @Override
    public String toString() {
        return "CheckIfTradingDateEvent{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", isTradingDate=" + isTradingDate +
                '}';
    }
}
