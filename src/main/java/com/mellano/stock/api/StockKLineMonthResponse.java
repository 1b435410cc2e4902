/*
 * Reply to the monthly K-line request, with the same shape as the day and week replies: a single
 * KLineData under "data".
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockKLineMonthResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public KLineData data;

    @Override
    public String toString() {
        return "StockKLineMonthResponse{" +
                "data=" + data +
                '}';
    }
}
