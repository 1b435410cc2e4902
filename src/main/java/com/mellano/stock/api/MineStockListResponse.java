/*
 * Holds the stock list tied to a token as an array of StockData.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class MineStockListResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public MineStockListData data;

    @Override public String toString() {
        return "MineStockListResponse{" + "data=" + data + '}';
    }

    public class MineStockListData {
        /**
         * An array rather than a List, so toString goes through Arrays.toString to print the
         * elements instead of the array's identity.
         */
        @JsonProperty("stocks") public StockData[] stocks;

        @Override public String toString() {
            return "MineStockListData{" + "stocks=" + Arrays.toString(stocks) + '}';
        }
    }
}
