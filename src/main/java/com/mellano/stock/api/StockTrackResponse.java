/*
 * Carries one TrackData as data, whose holdings and deals arrays print through their own toString
 * methods.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockTrackResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public TrackData data;

    @Override
    public String toString() {
        return "StockTrackResponse{" +
                "data=" + data +
                '}';
    }
}
