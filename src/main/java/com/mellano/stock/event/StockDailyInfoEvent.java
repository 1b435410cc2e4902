/*
 * Flattens one day's quote for a single stock into public fields, next to the request outcome and
 * the stock's code and name; the six prices are doubles, so unset ones read as 0.0, and toString
 * prints them in Double.toString form, e.g. 12.5.
 */
package com.mellano.stock.event;

/**
 * Quote of one stock on one day; status is "Halt" when it did not trade.
 */
public class StockDailyInfoEvent {

    public String message;
    public String code;
    public boolean success;
    public String stockCode;
    public String stockName;
    /**
     * Plain text, not an enum, so a check for a given status needs equals.
     */
    public String status;
    public double close;
    public double lastClose;
    public double changeP;
    public double change;
    public double highest;
    public double lowest;

    @Override
    public String toString() {
        return "StockDailyInfoEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", stockCode='" + stockCode + '\'' +
                ", stockName='" + stockName + '\'' +
                ", status='" + status + '\'' +
                ", close=" + close +
                ", lastClose=" + lastClose +
                ", changeP=" + changeP +
                ", change=" + change +
                ", highest=" + highest +
                ", lowest=" + lowest +
                '}';
    }
}
