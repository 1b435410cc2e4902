package com.mellano.stock.event;

import com.mellano.stock.api.StockData;

import java.util.ArrayList;

/**
 * Carries the user's watchlist; datas is the model's own list, not a copy.
 */
public class MineStockEvent {

    public String message;
    public String code;
    public boolean success;
    /**
     * datas stays null until it is set. It is an ArrayList here, where CapitalListEvent uses List.
     */
    public ArrayList<StockData> datas;

    @Override
    public String toString() {
        return "MineStockEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", datas=" + datas +
                '}';
    }
}
