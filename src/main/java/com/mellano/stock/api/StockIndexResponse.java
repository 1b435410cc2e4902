/*
 * Reply listing market indexes: "data" holds an array of StockData, and toString uses
 * Arrays.toString so the elements are printed, not the array reference.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class StockIndexResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public StockIndexListData data;

    public class StockIndexListData {
        @JsonProperty("indexes")
        public StockData[] indexes;

        @Override
        public String toString() {
            // Arrays.toString yields "null" for a null array, so printing works even when
            // "indexes" is absent.
            return "StockIndexListData{" +
                    "indexes=" + Arrays.toString(indexes) +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "StockIndexResponse{" +
                "data=" + data +
                '}';
    }
}
