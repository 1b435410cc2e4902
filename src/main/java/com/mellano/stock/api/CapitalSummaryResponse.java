/*
 * Maps the capital overview reply, reading "data" into a CapitalSummaryData beside the inherited
 * status fields.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class CapitalSummaryResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public CapitalSummaryData data;

    @Override
    public String toString() {
        return "CapitalSummaryResponse{" +
                "data=" + data +
                '}';
    }
}
