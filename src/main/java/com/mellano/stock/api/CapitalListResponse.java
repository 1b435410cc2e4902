/*
 * Maps the holding-list reply: JSON "data" becomes a HoldingListData, whose "stocks" array becomes
 * a list of HoldingData.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class CapitalListResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public HoldingListData data;

    @Override
    public String toString() {
        return "CapitalListResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * CapitalListResponse.
     */
    public class HoldingListData {
        @JsonProperty("stocks")
        public List<HoldingData> stocks;

        @Override
        public String toString() {
            return "MineStockListData{" +
                    "holdingDatas=" + stocks +
                    '}';
        }
    }
}
