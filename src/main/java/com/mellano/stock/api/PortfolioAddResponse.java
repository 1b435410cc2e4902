/*
 * Holds the portfolio id returned by the add call, inside a data wrapper.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class PortfolioAddResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public PortfolioAddData data;

    @Override public String toString() {
        return "PortfolioAddResponse{" + "data=" + data + '}';
    }

    public class PortfolioAddData {
        /**
         * An int, the same type that the backtest, detail and delete requests take as portfolioId.
         */
        @JsonProperty("portfolioId") public int portfolioId;

        @Override public String toString() {
            return "PortfolioAddData{" + "portfolioId=" + portfolioId + '}';
        }
    }
}
