/*
 * Reply holding one page of WatchedStockData under "notes", with total, size and page as ints that
 * stay at 0 unless the JSON sets them.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class StockNoteListResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public StockNoteListData data;

    public class StockNoteListData {
        @JsonProperty("notes")
        public List<WatchedStockData> notes;

        @JsonProperty("total")
        public int total;

        @JsonProperty("size")
        public int size;

        @JsonProperty("page")
        public int page;

    }
}
