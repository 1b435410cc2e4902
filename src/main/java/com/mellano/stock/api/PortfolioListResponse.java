/*
 * The reply of the list call. The portfolios sit one level down, under data and then portfolios.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

/**
 * The user's portfolios in their saved order.
 */
public class PortfolioListResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public PortfolioListData data;

    @Override public String toString() {
        return "PortfolioListResponse{" + "data=" + data + '}';
    }

    /**
     * An inner class whose only field is the list read from the "portfolios" key.
     */
    public class PortfolioListData {
        /**
         * Entries follow the order of the JSON array.
         */
        @JsonProperty("portfolios") public List<PortfoliosData> portfolios;

        @Override public String toString() {
            return "PortfolioListData{" + "portfolios=" + portfolios + '}';
        }
    }
}
