/*
 * Maps the deal-delete reply, reading "data" as a plain string beside the inherited code, success
 * and message.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class DeleteDealResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public String data;

    @Override
    public String toString() {
        return "DeleteDealResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
