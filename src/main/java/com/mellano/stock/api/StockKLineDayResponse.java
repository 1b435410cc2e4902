/*
 * Reply to the daily K-line request, its "data" read into the KLineData type also used by the
 * weekly and monthly replies.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockKLineDayResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public KLineData data;

    @Override
    public String toString() {
        return "StockKLineDayResponse{" +
                "data=" + data +
                '}';
    }
}
