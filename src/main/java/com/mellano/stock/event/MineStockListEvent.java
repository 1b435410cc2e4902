/*
 * Holds the index list and the request outcome in public fields; it has the same shape as
 * MineStockEvent, so only the type tells the two payloads apart.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.StockData;

import java.util.ArrayList;

/**
 * Carries the market indexes shown above the watchlist.
 */
public class MineStockListEvent {

    public String message;
    public String code;
    public boolean success;
    public ArrayList<StockData> datas;

    @Override
    public String toString() {
        return "MineStockListEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", datas=" + datas +
                '}';
    }
}
