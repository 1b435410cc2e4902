/*
 * Maps the capital/main reply, reading "data" into a MainData beside the inherited status fields.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class CapitalMainResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public MainData data;

    @Override
    public String toString() {
        return "CapitalMainResponse{" +
                "data=" + data +
                '}';
    }
}
