/*
 * Holds one page of portfolio stock search results: page and size describe the page, total the
 * full match count, and stocks the items, typed as the response's nested PortfolioSearchStock.
 * Primitive ints read as 0 when left unset.
 */
package com.mellano.stock.event;

import com.mellano.stock.api.PortfolioStockSearchResponse;

import java.util.List;

/**
 * One page of stocks to pick for a portfolio; total counts every match.
 */
public class PortfolioStockSearchEvent {

    public String message;
    public String code;
    public boolean success;
    public int page;
    public int size;
    public int total;
    public List<PortfolioStockSearchResponse.PortfolioSearchStock> stocks;

    @Override
    public String toString() {
        return "PortfolioStockSearchEvent{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", page=" + page +
                ", size=" + size +
                ", total=" + total +
                ", stocks=" + stocks +
                '}';
    }
}
