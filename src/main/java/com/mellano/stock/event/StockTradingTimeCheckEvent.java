/*
 * Carries the answer to a trading-time check as four public fields that the receiver reads
 * directly; toString prints all four, with the two strings quoted.
 */
package com.mellano.stock.event;

/**
 * Whether the market is trading now, plus the request outcome.
 */
public class StockTradingTimeCheckEvent {

    public String message;
    public String code;
    public boolean success;
    public boolean isTradingTime;

    @Override
    public String toString() {
        return "StockTradingTimeCheckEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", isTradingTime=" + isTradingTime +
                '}';
    }
}
