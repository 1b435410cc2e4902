/*
 * Extends CrazyStoneResponseBase and adds one data field that is a plain string; toString prints
 * only that field.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockSortResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public String data;

    @Override
    public String toString() {
        return "StockSortResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
