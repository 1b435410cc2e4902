/*
 * A paged search request that finds stocks to add to a given portfolio. The reply is read into
 * PortfolioStockSearchResponse, whose total tells the caller how many pages exist.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Paged stock search for picking the stocks of a portfolio.
 */
@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/stock/search")
public class PortfolioStockSearchRequest extends RequestEncryptBase<PortfolioStockSearchResponse> {
    @RequiredParam("token") public String token;
    /**
     * Sent with every search so the results relate to this portfolio.
     */
    @RequiredParam("portfolioId") public int portfolioId;
    /**
     * page chooses the slice and size sets how many stocks it holds. With size 20 and a reply
     * total of 45, three pages cover every match.
     */
    @RequiredParam("page") public int page;
    @RequiredParam("size") public int size;
    /**
     * Sent as given; the caller decides whether to trim it or skip empty text.
     */
    @RequiredParam("keyword") public String keyword;

    public PortfolioStockSearchRequest(String token, int portfolioId, int page, int size, String keyword) {
        this.token = token;
        this.portfolioId = portfolioId;
        this.page = page;
        this.size = size;
        this.keyword = keyword;
    }

    /**
     * Includes the token.
     */
    @Override public String toString() {
        return "PortfolioStockSearchRequest{" + "token='" + token + '\'' + ", portfolioId=" + portfolioId + ", page=" + page + ", size=" + size + ", keyword='" + keyword + '\'' + '}';
    }
}
