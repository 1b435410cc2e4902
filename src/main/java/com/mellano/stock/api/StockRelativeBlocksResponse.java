/*
 * Reply to the related-blocks request, with its "data" object read into StockRelativeBlocksData
 * and printed by toString.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockRelativeBlocksResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public StockRelativeBlocksData data;
    @Override
    public String toString() {
        return "StockRelativeBlocksResponse{" +
                "data=" + data +
                '}';
    }
}
