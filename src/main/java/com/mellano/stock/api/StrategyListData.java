/*
 * One page of strategy results: total, page size and page number as ints, plus the entries as a
 * list of NewsData. Both strategy list responses use it.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class StrategyListData {

    @JsonProperty("total")
    public int total;

    @JsonProperty("size")
    public int size;

    @JsonProperty("page")
    public int page;

    @JsonProperty("strategies")
    public List<NewsData> strategies;

    @Override
    public String toString() {
        // Prints the list under the label strategyList rather than its field name, strategies.
        return "StrategyListData{" +
                "page=" + page +
                ", total=" + total +
                ", size=" + size +
                ", strategyList=" + strategies +
                '}';
    }
}
