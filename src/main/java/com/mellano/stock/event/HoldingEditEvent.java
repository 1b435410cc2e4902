package com.mellano.stock.event;

/**
 * Result of editing a holding: the stock, its share volume and cost as the server saved them.
 */
public class HoldingEditEvent {

    public String message;
    /**
     * code is the server's result code. The stock's own code is in stockCode.
     */
    public String code;
    public boolean success;
    public String date;
    public String stockCode;
    public String stockName;
    /**
     * shareVolume and dealPrice are primitives, so when the reply had no data they read 0 and 0.0
     * rather than being absent.
     */
    public int shareVolume;
    public double dealPrice;

    @Override
    public String toString() {
        return "HoldingEditEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", date='" + date + '\'' +
                ", stockCode='" + stockCode + '\'' +
                ", stockName='" + stockName + '\'' +
                ", shareVolume=" + shareVolume +
                ", dealPrice=" + dealPrice +
                '}';
    }
}
