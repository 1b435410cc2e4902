/*
 * Holds the parsed reply for one day's note under a single data wrapper: stocks, deals,
 * strategies, a memo, favorites and two capital figures. Each field is filled from the JSON key
 * named in its annotation, and the nested toString joins all of them into one line.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class EverydayNoteDetailResponse extends CrazyStoneResponseBase {
    @JsonProperty("data") public EverydayNoteDetailData data;

    @Override public String toString() {
        return "EverydayNoteDetailResponse{" + "data=" + data + '}';
    }

    public class EverydayNoteDetailData {
        @JsonProperty("stocks") public List<StockData> stockList;
        @JsonProperty("deals") public List<DealData> dealList;
        @JsonProperty("strategies") public List<StrategyData> strategyList;
        /**
         * A single StrategyData rather than a list, so the memo reuses the shape of one strategy
         * entry.
         */
        @JsonProperty("memo") public StrategyData memo;
        /**
         * Primitive doubles, so if the key is never set Java's default of 0.0 remains, and that
         * cannot be told apart from a real zero.
         */
        @JsonProperty("capital") public double capital;
        @JsonProperty("capitalChangeP") public double capitalChangeP;
        @JsonProperty("favorites") public List<FavoriteData> favoriteList;

        @Override
        public String toString() {
            return "EverydayNoteDetail{" +
                "capital=" +
                capital +
                ", stockList=" +
                stockList +
                ", dealList=" +
                dealList +
                ", strategyList=" +
                strategyList +
                ", memo=" +
                memo +
                ", capitalChangeP=" +
                capitalChangeP +
                ", favoriteList=" +
                favoriteList +
                '}';
        }
    }
}
