/*
 * Holds the strategy entries returned for one date's stock notes.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class EverydayStockNoteListResponse extends CrazyStoneResponseBase {
    @JsonProperty("data") public EverydayStockNoteListData data;

    @Override public String toString() {
        return "EverydayStockNoteListResponse{" + "data=" + data + '}';
    }

    /**
     * Has no toString of its own, so printing the outer response shows only this object's default
     * class name and hash.
     */
    public class EverydayStockNoteListData {
        @JsonProperty("strategies") public List<StrategyData> strategyList;
    }
}
