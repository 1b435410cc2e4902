/*
 * Maps the deal-add reply: the JSON "data" object becomes a DealData next to the inherited status
 * fields.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class AddDealResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public DealData data;

    @Override
    public String toString() {
        return "AddDealResponse{" +
                "data=" + data +
                '}';
    }
}
