/*
 * Holds a page of favorites, parsed into the same NewsListData shape that NewsListResponse uses.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class FavoriteListResponse extends CrazyStoneResponseBase {
    @JsonProperty("data") public NewsListData data;

    @Override public String toString() {
        return "FavoriteListResponse{" + "data=" + data + '}';
    }
}
