/*
 * Holds a page of news as NewsListData, the same type FavoriteListResponse uses.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class NewsListResponse extends CrazyStoneResponseBase {
    @JsonProperty("data") public NewsListData data;

    @Override public String toString() {
        return "NewsListResponse{" + "data=" + data + '}';
    }
}
