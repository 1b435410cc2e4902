/*
 * A delete request that removes a single stock per call, so clearing several stocks takes one
 * request for each.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Removes one stock from a portfolio.
 */
@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/stock/delete")
public class PortfolioStockDeleteRequest extends RequestEncryptBase<PortfolioStockDeleteResponse> {
    @RequiredParam("token") public String token;
    /**
     * The portfolio the stock is removed from.
     */
    @RequiredParam("portfolioId") public int portfolioId;
    /**
     * A single stock code, not a comma list like the one the add and sort requests send.
     */
    @RequiredParam("code") public String code;

    public PortfolioStockDeleteRequest(String token, int portfolioId, String code) {
        this.token = token;
        this.portfolioId = portfolioId;
        this.code = code;
    }

    /**
     * Includes the token.
     */
    @Override public String toString() {
        return "PortfolioStockDeleteRequest{" + "token='" + token + '\'' + ", portfolioId=" + portfolioId + ", code='" + code + '\'' + '}';
    }
}
