/*
 * Reply holding one stock's daily figures. It carries code, name and status, then close,
 * lastClose, change, change percent, highest and lowest as doubles.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockDailyInfoResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public StockDailyInfoData data;

    public class StockDailyInfoData {
        @JsonProperty("code")
        public String code;

        @JsonProperty("name")
        public String name;

        @JsonProperty("status")
        public String status;

        @JsonProperty("close")
        public double close;

        @JsonProperty("lastClose")
        public double lastClose;

        /**
         * The annotation key "changeP", not the field name changePercent, ties this field to the
         * JSON, so the key must stay as the server sends it.
         */
        @JsonProperty("changeP")
        public double changePercent;

        @JsonProperty("change")
        public double change;

        @JsonProperty("highest")
        public double highest;

        @JsonProperty("lowest")
        public double lowest;
    }

    @Override
    public String toString() {
        return "StockDailyInfoResponse{" +
                "data=" + data +
                '}';
    }
}
