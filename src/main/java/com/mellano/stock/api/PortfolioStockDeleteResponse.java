package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

/**
 * Result of removing a stock from a portfolio; data is a plain string.
 */
public class PortfolioStockDeleteResponse extends CrazyStoneResponseBase {
    /**
     * Holds no stock fields, so nothing here lists what remains.
     */
    @JsonProperty("data") public String data;

    @Override public String toString() {
        return "PortfolioStockDeleteResponse{" + "data='" + data + '\'' + '}';
    }
}
