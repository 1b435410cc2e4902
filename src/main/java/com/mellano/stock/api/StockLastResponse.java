/*
 * Reply to StockLastResquest: "data" holds an array of StockData plus an isMine flag. The nested
 * toString prints the array's elements through Arrays.toString.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class StockLastResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public StockLastData data;

    public class StockLastData {
        @JsonProperty("stocks")
        public StockData[] stocks;

        /**
         * The JSON key "isMine" maps to the field mine; as a primitive it stays false unless the
         * JSON sets it.
         */
        @JsonProperty("isMine")
        public boolean mine;

        @Override
        public String toString() {
            return "StockLastData{" +
                    "stocks=" + Arrays.toString(stocks) +
                    ", isMine=" + mine +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "StockLastResponse{" +
                "data=" + data +
                '}';
    }
}
