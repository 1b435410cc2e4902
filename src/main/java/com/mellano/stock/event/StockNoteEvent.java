/*
 * Holds one page of followed stocks as WatchedStockData with its paging numbers total, size and
 * page; toString prints size before page, unlike the page-then-size order of SearchStockListEvent.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.WatchedStockData;

import java.util.List;

/**
 * One page of the stocks the user follows with notes.
 */
public class StockNoteEvent {

    public String message;
    public String code;
    public boolean success;
    public int total;
    public int size;
    public int page;
    public List<WatchedStockData> stockNoteList;

    @Override
    public String toString() {
        return "StockNoteEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", total=" + total +
                ", size=" + size +
                ", page=" + page +
                ", stockNoteList=" + stockNoteList +
                '}';
    }
}
