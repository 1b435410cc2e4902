/*
 * The reply of the portfolio stock search. data holds the paging numbers plus the stocks of one
 * page, each with a code and a name.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

/**
 * One page of stocks to pick for a portfolio; total counts every match, not just this page.
 */
public class PortfolioStockSearchResponse extends CrazyStoneResponseBase {

    @JsonProperty("data") public PortfolioStockSearchData data;

    @Override public String toString() {
        return "PortfolioStockSearchResponse{" + "data=" + data + '}';
    }

    /**
     * An inner class that reads the JSON keys "code" and "name" into stockCode and stockName.
     */
    public class PortfolioSearchStock {
        @JsonProperty("code") public String stockCode;
        @JsonProperty("name") public String stockName;

        @Override public String toString() {
            return "PortfolioSearchStock{" + "stockCode='" + stockCode + '\'' + ", stockName='" + stockName + '\'' + '}';
        }
    }

    /**
     * The slice that came back. The caller can compare total with page and size to decide whether
     * to ask for more.
     */
    public class PortfolioStockSearchData {
        @JsonProperty("page") public int page;
        @JsonProperty("size") public int size;
        /**
         * For example, with total 45 and size 20, the third page holds the last 5 stocks and no
         * fourth page is needed.
         */
        @JsonProperty("total") public int total;
        /**
         * Holds at most size entries, and fewer on the last page.
         */
        @JsonProperty("stocks") public List<PortfolioSearchStock> stocks;

        @Override public String toString() {
            return "PortfolioStockSearchData{" + "page=" + page + ", size=" + size + ", total=" + total + ", stocks=" + stocks + '}';
        }
    }
}
