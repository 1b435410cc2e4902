/*
 * Reply to the block-stocks request, with the JSON "data" object read into a BlocksData that
 * toString prints.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class StockBlockStocksResponse extends CrazyStoneResponseBase {


    @JsonProperty("data")
    public BlocksData data;

    @Override
    public String toString() {
        return "StockBlockStocksResponse{" +
                "data=" + data +
                '}';
    }
}
