/*
 * Carries a StrategyListData page as data, the same page type that StrategyListResponse uses.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class TodayStrategyListResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public StrategyListData data;

    @Override
    public String toString() {
        return "TodayStrategyListResponse{" +
                "data=" + data +
                '}';
    }
}
