/*
 * An add request: several stocks go into one portfolio in a single call. The stock list and their
 * positions travel as two matching strings.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Adds stocks to a portfolio; codes and positions are parallel comma-terminated lists.
 */
@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/stock/add")
public class PortfolioStockAddRequest extends RequestEncryptBase<PortfolioStockAddResponse> {
    @RequiredParam("token") public String token;
    /**
     * The portfolio that receives every listed stock.
     */
    @RequiredParam("portfolioId") public int portfolioId;
    /**
     * The two lists are matched by index, so the nth position belongs to the nth code. For
     * example, codes "A,B," with positions "100,200," gives A 100 and B 200, and both strings need
     * the same number of entries.
     */
    @RequiredParam("codes") public String codes;
    @RequiredParam("positions") public String positions;

    public PortfolioStockAddRequest(String token, int portfolioId, String codes, String positions) {
        this.token = token;
        this.portfolioId = portfolioId;
        this.codes = codes;
        this.positions = positions;
    }

    /**
     * Includes the token.
     */
    @Override public String toString() {
        return "PortfolioStockAddRequest{" + "token='" + token + '\'' + ", portfolioId=" + portfolioId + ", codes='" + codes + '\'' + ", positions='" + positions + '\'' + '}';
    }
}
