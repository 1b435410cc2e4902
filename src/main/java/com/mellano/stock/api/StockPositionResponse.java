/*
 * Reply to the position request, with the JSON "data" object read into a PositionData.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockPositionResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public PositionData data;

    @Override
    public String toString() {
        return "StockPositionResponse{" +
                "data=" + data +
                '}';
    }
}
