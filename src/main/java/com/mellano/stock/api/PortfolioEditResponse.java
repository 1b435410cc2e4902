package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

/**
 * Result of renaming a portfolio; data is a plain string.
 */
public class PortfolioEditResponse extends CrazyStoneResponseBase {
    /**
     * Holds no portfolio fields, so nothing here updates a local name.
     */
    @JsonProperty("data") public String data;

    @Override public String toString() {
        return "PortfolioEditResponse{" + "data='" + data + '\'' + '}';
    }
}
