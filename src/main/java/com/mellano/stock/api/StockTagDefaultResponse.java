/*
 * Response whose data is a nested object holding the tag array. The nested class is non-static, so
 * each data object is tied to an enclosing response instance.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class StockTagDefaultResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public StockTagDefaultData data;

    @Override
    public String toString() {
        return "StockTagDefaultResponse{" +
                "data=" + data +
                '}';
    }

    public class StockTagDefaultData {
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
