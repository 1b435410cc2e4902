package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

/**
 * Result of saving the stock order of a portfolio; data is a plain string.
 */
public class PortfolioStockSortResponse extends CrazyStoneResponseBase {
    /**
     * Holds no stock fields, so nothing here returns the saved order.
     */
    @JsonProperty("data") public String data;

    @Override public String toString() {
        return "PortfolioStockSortResponse{" + "data='" + data + '\'' + '}';
    }
}
