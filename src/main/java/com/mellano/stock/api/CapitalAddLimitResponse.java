/*
 * Maps the reply to setting the fund amount, reading "data" as a plain string beside the inherited
 * code, success and message.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class CapitalAddLimitResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public String data;

    @Override
    public String toString() {
        return "StockMineAddResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
