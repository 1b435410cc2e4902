package com.mellano.stock.event;

import com.mellano.stock.api.HoldingRateData;

import java.util.List;

/**
 * Rate series of one stock against an index; stockCode names the stock that was asked about.
 */
public class HoldingRateEvent {

    public String message;
    public String code;
    public boolean success;
    /**
     * stockCode is the stock that was asked about, kept apart from code, which is the request's
     * result code.
     */
    public String stockCode;
    public String stockName;
    public String indexName;
    /**
     * list stays null until it is set, so check it before drawing the series.
     */
    public List<HoldingRateData> list;

    @Override
    public String toString() {
        return "HoldingRateEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", stockCode='" + stockCode + '\'' +
                ", stockName='" + stockName + '\'' +
                ", indexName='" + indexName + '\'' +
                ", list=" + list +
                '}';
    }
}
