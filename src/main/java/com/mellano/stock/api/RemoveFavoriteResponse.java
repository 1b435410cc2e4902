package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

/**
 * Result of removing a favorite; data is a plain string.
 */
public class RemoveFavoriteResponse extends CrazyStoneResponseBase {
    /**
     * data is kept as the raw string and is not parsed into any structure here.
     */
    @JsonProperty("data") public String data;

    @Override public String toString() {
        return "RemoveFavoriteResponse{" + "data='" + data + '\'' + '}';
    }
}
