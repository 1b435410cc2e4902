/*
 * Maps the favorite-add reply, reading "data" as a plain string beside the inherited code, success
 * and message.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class AddFavoriteResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public String data;

    @Override
    public String toString() {
        return "AddFavoriteResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
