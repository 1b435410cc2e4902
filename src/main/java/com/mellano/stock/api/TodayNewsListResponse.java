/*
 * Carries a NewsListData page as data; toString delegates to that object's own toString.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class TodayNewsListResponse extends CrazyStoneResponseBase {

    @JsonProperty("data")
    public NewsListData data;

    @Override
    public String toString() {
        return "TodayNewsListResponse{" +
                "data=" + data +
                '}';
    }
}
