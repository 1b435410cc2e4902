/*
 * Holds the status fields, a list of ProfitData in profits, and the stockCode and stockName it
 * concerns; object fields stay null until assigned, and toString prints all six fields.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.ProfitData;

import java.util.List;

public class DailyProfitEvent {

    public String message;
    public String code;
    public boolean success;
    public List<ProfitData> profits;
    public String stockCode;
    public String stockName;

    @Override
    public String toString() {
        return "DailyProfitEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", profits=" + profits +
                ", stockCode='" + stockCode + '\'' +
                ", stockName='" + stockName + '\'' +
                '}';
    }
}
