/*
 * Paged reply to the stock-list search. "data" holds a total, the size and page values, and the
 * stocks on that page as SearchResultData entries.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class SearchStockListResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public SearchStockListData data;

    public class SearchStockListData {
        /**
         * total, size and page are primitive ints, so they stay at Java's default 0 unless the
         * JSON sets them.
         */
        @JsonProperty("total")
        public int total;

        @JsonProperty("size")
        public int size;

        @JsonProperty("page")
        public int page;

        @JsonProperty("stocks")
        public List<SearchResultData> stocks;

        @Override
        public String toString() {
            return "StockListData{" +
                    "total=" + total +
                    ", size=" + size +
                    ", page=" + page +
                    ", stocks=" + stocks +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SearchStockListResponse{" +
                "data=" + data +
                '}';
    }
}
