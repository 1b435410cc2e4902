/*
 * Maps the daily-profit reply: JSON "data" becomes a DailyProfitData holding a list of ProfitData
 * plus the code and name it refers to.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class DailyProfitResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public DailyProfitData data;

    @Override
    public String toString() {
        return "DailyProfitResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * DailyProfitResponse.
     */
    public class DailyProfitData {
        @JsonProperty("profits")
        public List<ProfitData> profits;
        @JsonProperty("code")
        public String code;
        @JsonProperty("name")
        public String name;

        @Override
        public String toString() {
            return "DailyProfitData{" +
                    "profits=" + profits +
                    ", code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
