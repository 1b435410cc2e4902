/*
 * Maps the capital/k/day reply, reading the JSON "data" object into a KLineData beside the
 * inherited status fields.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class CapitalKLineDayResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public KLineData data;


    @Override
    public String toString() {
        return "CapitalKLineDayResponse{" +
                "data=" + data +
                '}';
    }
}
