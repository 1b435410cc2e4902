package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

/**
 * Reply to StrategyListRequest, holding one page of results.
 */
public class StrategyListResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public StrategyListData data;

    @Override
    public String toString() {
        return "StrategyListResponse{" +
                "data=" + data +
                '}';
    }
}
