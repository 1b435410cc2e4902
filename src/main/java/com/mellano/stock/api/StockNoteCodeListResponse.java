/*
 * Reply holding an array of StockNameCodeData under the "stocks" key of "data". The nested
 * toString prints the elements through Arrays.toString, which gives "null" rather than throwing
 * when the array is absent.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class StockNoteCodeListResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public StockNoteCodeListData data;

    public class StockNoteCodeListData {
        @JsonProperty("stocks")
        public StockNameCodeData[] stocks;

        @Override
        public String toString() {
            return "StockNoteCodeList{" +
                    "stocks=" + Arrays.toString(stocks) +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "StockNoteCodeListResponse{" +
                "data=" + data +
                '}';
    }
}
