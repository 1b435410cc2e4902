/*
 * Maps the fund-status reply: JSON "data" becomes a PoolInfoData holding four doubles, namely
 * cost, cash, fund and value.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class CapitalPoolInfoResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public PoolInfoData data;

    @Override
    public String toString() {
        return "CapitalPoolInfoResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * This class has no toString of its own, so the outer toString prints the default Object form
     * for it.
     */
    public class PoolInfoData {
        @JsonProperty("cost")
        public double cost;
        @JsonProperty("cash")
        public double cash;
        @JsonProperty("fund")
        public double fund;
        @JsonProperty("value")
        public double value;
    }
}
