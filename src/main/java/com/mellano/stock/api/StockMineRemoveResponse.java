/*
 * Reply to the remove request; as with the add reply, "data" is read as a plain string.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockMineRemoveResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public String data;

    @Override
    public String toString() {
        return "StockMineRemoveResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
