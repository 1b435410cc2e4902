/*
 * Posted by EverydayNoteDetailCallback, which always sets date and the status fields but fills the
 * lists, memo, capital and capitalChangeP only when the reply has data. toString prints every
 * field, starting with capital.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.DealData;
import com.mellano.stock.api.FavoriteData;
import com.mellano.stock.api.StockData;
import com.mellano.stock.api.StrategyData;

import java.util.List;

public class EverydayNoteDetailEvent {

    public boolean success;
    public String code;
    public String message;
    public List<StockData> stockList;
    public List<DealData> dealList;
    public List<StrategyData> strategyList;
    public List<FavoriteData> favoriteList;
    /**
     * memo is a single StrategyData, not a list like strategyList.
     */
    public StrategyData memo;
    public String date;
    /**
     * Primitive doubles default to 0.0, so they cannot signal a missing value.
     */
    public double capital;
    public double capitalChangeP;

    @Override
    public String toString() {
        return "EverydayNoteDetailEvent{" +
                "capital=" + capital +
                ", success=" + success +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", stockList=" + stockList +
                ", dealList=" + dealList +
                ", strategyList=" + strategyList +
                ", favoriteList=" + favoriteList +
                ", memo=" + memo +
                ", date='" + date + '\'' +
                ", capitalChangeP=" + capitalChangeP +
                '}';
    }
}
