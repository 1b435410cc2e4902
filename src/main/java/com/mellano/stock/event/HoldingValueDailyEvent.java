package com.mellano.stock.event;

import com.mellano.stock.api.HoldingValueListData;

import java.util.List;

/**
 * Daily holding values per stock; date is the value the request was made with.
 */
public class HoldingValueDailyEvent {

    public String message;
    public String code;
    public boolean success;
    public List<HoldingValueListData> holdingValueStockList;
    /**
     * date echoes the request, so a listener can match the event to the day it asked for.
     */
    public String date;

    @Override
    public String toString() {
        return "HoldingValueDailyEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", holdingValueStockList=" + holdingValueStockList +
                ", date='" + date + '\'' +
                '}';
    }
}
