/*
 * Holds one page of notes on a single stock together with that stock's own data: page, size and
 * total frame the page of strategies, while isMine, comment, tag, stockName and stockCode describe
 * the stock itself.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.StrategyData;

import java.util.List;

/**
 * One page of the notes on a stock, with its tags and comment.
 */
public class StockNoteDetailEvent {

    public String message;
    public String code;
    public boolean success;
    public int total;
    public int page;
    public int size;
    public List<StrategyData> strategies;
    /**
     * A primitive boolean, so an unset value reads as false, the same as an explicit no.
     */
    public boolean isMine;
    public String comment;
    public List<String> tag;
    public String stockName;
    public String stockCode;

    @Override
    public String toString() {
        return "StockNoteDetailEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", total=" + total +
                ", page=" + page +
                ", size=" + size +
                ", strategies=" + strategies +
                ", isMine=" + isMine +
                ", comment='" + comment + '\'' +
                ", tag=" + tag +
                ", stockName='" + stockName + '\'' +
                ", stockCode='" + stockCode + '\'' +
                '}';
    }
}
