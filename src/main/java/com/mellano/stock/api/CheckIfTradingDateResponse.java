/*
 * Maps the trading-date check reply, reading "data" into a TradingDateData beside the inherited
 * status fields.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class CheckIfTradingDateResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public TradingDateData checkIfTradingDate;

    @Override
    public String toString() {
        return "CheckIfTradingDateResponse{" +
                "isTradingDate=" + checkIfTradingDate +
                '}';
    }

    /**
     * This class has no toString, so the outer toString prints the default Object form for it.
     */
    public class TradingDateData {
        @JsonProperty("isTradingDate")
        public boolean tradingDate;
    }
}
