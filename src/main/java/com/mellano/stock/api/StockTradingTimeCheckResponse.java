/*
 * Reports whether it is trading time through a nested object holding one boolean flag.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockTradingTimeCheckResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public TradingTimeData data;

    @Override
    public String toString() {
        // Unlike the other responses here, this appends super.toString(), so the base class's text
        // follows the data part.
        return "StockTradingTimeCheckResponse{" +
                "data=" + data +
                "} " + super.toString();
    }

    /**
     * A non-static inner class; its flag is a primitive boolean, so it reads false unless
     * assigned.
     */
    public class TradingTimeData {
        @JsonProperty("isTradingTime")
        public boolean isTradingTime;

        @Override
        public String toString() {
            return "isTradingTime{" +
                    "isTradingTime=" + isTradingTime +
                    '}';
        }
    }

}
