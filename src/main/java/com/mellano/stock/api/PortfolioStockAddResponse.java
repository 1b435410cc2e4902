package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

/**
 * Result of adding stocks to a portfolio; data is a plain string.
 */
public class PortfolioStockAddResponse extends CrazyStoneResponseBase {
    /**
     * Holds no stock fields, so nothing here lists what was added.
     */
    @JsonProperty("data") public String data;

    @Override public String toString() {
        return "PortfolioStockAddResponse{" + "data='" + data + '\'' + '}';
    }
}
