/*
 * Carries one StockData as data; toString nests that quote's full field list inside its own
 * braces.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockTimelineResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public StockData data;

    @Override
    public String toString() {
        return "StockTimelineResponse{" +
                "data=" + data +
                '}';
    }
}
