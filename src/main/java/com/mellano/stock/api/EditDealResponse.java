/*
 * Maps the deal-edit reply, reading "data" into a DealData, the same payload type as
 * AddDealResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class EditDealResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public DealData data;

    @Override
    public String toString() {
        return "EditDealResponse{" +
                "data=" + data +
                '}';
    }
}
