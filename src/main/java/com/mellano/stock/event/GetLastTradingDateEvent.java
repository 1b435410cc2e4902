/*
 * Plain holder filled field by field; toString prints every field with strings in single quotes,
 * so a missing date prints as lastTradingDate='null'.
 */
package com.mellano.stock.event;

/**
 * The last trading date as "yyyyMMdd", plus the request outcome.
 */
public class GetLastTradingDateEvent {

    public String message;
    public String code;
    public boolean success;
    public String lastTradingDate;

    @Override
    public String toString() {
        return "GetLastTradingDateEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", lastTradingDate='" + lastTradingDate + '\'' +
                '}';
    }
}
