/*
 * Response whose data is a nested object with a tag array. The inner class is non-static, so a
 * data object needs an enclosing response to exist.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class StockTagHotResponse extends CrazyStoneResponseBase{

    @JsonProperty("data")
    public StockTagHotData data;

    @Override
    public String toString() {
        return "StockTagHotResponse{" +
                "data=" + data +
                '}';
    }

    public class StockTagHotData {
        @JsonProperty("tag")
        public String[] tags;

        @Override
        public String toString() {
            return "StockLastData{" +
                    "tag=" + Arrays.toString(tags) +
                    '}';
        }
    }
}
