/*
 * Describes a POST call for one portfolio's stocks, sending a token and the portfolio id; the
 * reply is PortfolioDetailResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/detail")
public class PortfolioDetailRequest extends RequestEncryptBase<PortfolioDetailResponse> {
    @RequiredParam("token") public String token;
    /**
     * An int, matching the type of portfolioId in PortfolioAddResponse.
     */
    @RequiredParam("portfolioId") public int portfolioId;

    public PortfolioDetailRequest(String token, int portfolioId) {
        this.token = token;
        this.portfolioId = portfolioId;
    }

    @Override public String toString() {
        return "PortfolioDetailRequest{" + "token='" + token + '\'' + ", portfolioId=" + portfolioId + '}';
    }
}
