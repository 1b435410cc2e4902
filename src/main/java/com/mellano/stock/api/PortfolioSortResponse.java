package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

/**
 * Result of saving the portfolio order; data is a plain string.
 */
public class PortfolioSortResponse extends CrazyStoneResponseBase {
    /**
     * Holds no portfolio fields, so no new order comes back here.
     */
    @JsonProperty("data") public String data;

    @Override public String toString() {
        return "PortfolioSortResponse{" + "data='" + data + '\'' + '}';
    }
}
