/*
 * Reply to the add request, where "data" is read as a plain string rather than a nested object.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockMineAddResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public String data;

    @Override
    public String toString() {
        return "StockMineAddResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
