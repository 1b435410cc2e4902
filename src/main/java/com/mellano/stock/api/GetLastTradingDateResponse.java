/*
 * Holds the last trading date as a string inside a data wrapper.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class GetLastTradingDateResponse extends CrazyStoneResponseBase {
    /**
     * Named lastTradingDate in Java but read from the data key.
     */
    @JsonProperty("data") public LastTradingDateData lastTradingDate;

    @Override public String toString() {
        return "GetLastTradingDateResponse{" + "lastTradingDate=" + lastTradingDate + '}';
    }

    /**
     * Has no toString, so the outer toString prints only this object's default identity.
     */
    public class LastTradingDateData {
        @JsonProperty("tradingDate") public String tradingDate;
    }
}
