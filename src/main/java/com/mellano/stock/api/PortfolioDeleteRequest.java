/*
 * Describes a POST call that sends a token and a portfolio id for deletion; the reply is
 * PortfolioDeleteResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/delete")
public class PortfolioDeleteRequest extends RequestEncryptBase<PortfolioDeleteResponse> {
    @RequiredParam("token") public String token;
    /**
     * Same parameters as PortfolioDetailRequest; only the endpoint and the reply type tell the two
     * apart.
     */
    @RequiredParam("portfolioId") public int portfolioId;

    public PortfolioDeleteRequest(String token, int portfolioId) {
        this.token = token;
        this.portfolioId = portfolioId;
    }

    @Override public String toString() {
        return "PortfolioDeleteRequest{" + "token='" + token + '\'' + ", portfolioId=" + portfolioId + '}';
    }
}
