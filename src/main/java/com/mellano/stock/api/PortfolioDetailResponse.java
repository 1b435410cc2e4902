/*
 * Holds a portfolio's stocks, each with a code, a name, the last, changeP and change figures, and
 * a position string.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class PortfolioDetailResponse extends CrazyStoneResponseBase {
    @JsonProperty("data") public PortfolioDetailData data;

    public class PortfolioStock {
        @JsonProperty("code") public String code;
        @JsonProperty("name") public String name;
        @JsonProperty("last") public double last;
        @JsonProperty("changeP") public double changeP;
        @JsonProperty("change") public double change;
        /**
         * position arrives as a string, not a number, so any arithmetic on it needs parsing first.
         */
        @JsonProperty("position") public String position;
    }

    public class PortfolioDetailData {

        @JsonProperty("stocks") public List<PortfolioStock> stocks;
    }
}
