/*
 * Describes a POST call that sends a token and one portfolio id for a backtest; the reply is
 * PortfolioBackTestResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/backTest")
public class PortfolioBackTestRequest extends RequestEncryptBase<PortfolioBackTestResponse> {
    @RequiredParam("token") public String token;
    @RequiredParam("portfolioId") public int portfolioId;

    public PortfolioBackTestRequest(String token, int portfolioId) {
        this.token = token;
        this.portfolioId = portfolioId;
    }

    @Override public String toString() {
        // Appends super.toString() after a space, so base-class state prints after the portfolio
        // fields.
        return "PortfolioBackTestRequest{" + "token='" + token + '\'' + ", portfolioId=" + portfolioId + '}' + " " +
            super.toString();
    }
}
