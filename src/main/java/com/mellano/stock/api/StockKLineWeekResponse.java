/*
 * Reply to the weekly K-line request, with "data" read into KLineData so the week, day and month
 * results share one model.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockKLineWeekResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public KLineData data;

    @Override
    public String toString() {
        return "StockKLineWeekResponse{" +
                "data=" + data +
                '}';
    }
}
