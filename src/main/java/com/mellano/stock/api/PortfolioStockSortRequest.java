/*
 * A sort request that saves the new order of a portfolio's stocks and each stock's position in one
 * call. The two strings are matched entry by entry.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Saves the order and positions of the stocks in a portfolio; codes and positions are parallel lists.
 */
@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/stock/sort")
public class PortfolioStockSortRequest extends RequestEncryptBase<PortfolioStockSortResponse> {
    @RequiredParam("token") public String token;
    @RequiredParam("portfolioId") public int portfolioId;
    /**
     * The order of the codes is the order saved.
     */
    @RequiredParam("codes") public String codes;
    /**
     * The nth entry is the position of the nth code. For example, codes A then B with positions 10
     * then 0 save A first with 10 and B second with 0, so both lists must have the same length.
     */
    @RequiredParam("positions") public String positions;

    public PortfolioStockSortRequest(String token, int portfolioId, String codes, String positions) {
        this.token = token;
        this.portfolioId = portfolioId;
        this.codes = codes;
        this.positions = positions;
    }

    /**
     * Includes the token.
     */
    @Override public String toString() {
        return "PortfolioStockSortRequest{" + "token='" + token + '\'' + ", portfolioId=" + portfolioId + ", codes='" + codes + '\'' + ", positions='" + positions + '\'' + '}';
    }
}
