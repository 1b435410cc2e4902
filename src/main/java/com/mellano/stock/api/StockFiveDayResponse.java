/*
 * Reply to the five-day request, with the JSON "data" object read into a FiveDayData.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockFiveDayResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public FiveDayData data;

    @Override
    public String toString() {
        return "StockFiveDayResponse{" +
                "data=" + data +
                '}';
    }
}
