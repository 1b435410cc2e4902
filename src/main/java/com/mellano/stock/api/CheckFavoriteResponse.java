/*
 * Maps the favorite-check reply: JSON "data" becomes a CheckFavoriteData holding a single boolean
 * result.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class CheckFavoriteResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public CheckFavoriteData data;


    @Override
    public String toString() {
        return "CheckFavoriteResponse{" +
                "data=" + data +
                '}';
    }

    public class CheckFavoriteData {
        /**
         * This is a primitive boolean, so it holds false until a value is assigned.
         */
        @JsonProperty("result")
        public boolean result;

        @Override
        public String toString() {
            return "CheckFavoriteData{" +
                    "result=" + result +
                    '}';
        }
    }
}
