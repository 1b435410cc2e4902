/*
 * Holds the delete reply, whose data is read as a plain string rather than an object.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class PortfolioDeleteResponse extends CrazyStoneResponseBase {
    @JsonProperty("data") public String data;

    @Override public String toString() {
        return "PortfolioDeleteResponse{" + "data='" + data + '\'' + '}';
    }
}
