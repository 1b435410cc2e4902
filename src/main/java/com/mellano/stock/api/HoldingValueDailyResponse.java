/*
 * Holds the per-stock holding values for one day inside a data wrapper.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class HoldingValueDailyResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public HoldingValueDailyData data;

    @Override public String toString() {
        return "HoldingValueDailyResponse{" + "data=" + data + '}';
    }

    public class HoldingValueDailyData {
        @JsonProperty("stocks") public List<HoldingValueListData> stockList;

        @Override public String toString() {
            // Prints under the labels HoldingStockAll and holdingValueStockList rather than the
            // class and field names.
            return "HoldingStockAll{" + "holdingValueStockList=" + stockList + '}';
        }
    }
}
