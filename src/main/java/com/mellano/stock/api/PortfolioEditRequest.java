/*
 * A rename request. The three annotated fields are the parameters sent, and the reply is read into
 * PortfolioEditResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Renames one portfolio.
 */
@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/edit")
public class PortfolioEditRequest extends RequestEncryptBase<PortfolioEditResponse> {
    @RequiredParam("token") public String token;
    /**
     * Selects the portfolio whose name changes.
     */
    @RequiredParam("portfolioId") public int portfolioId;
    /**
     * Sent as given; nothing here checks its length or whether it is empty.
     */
    @RequiredParam("name") public String name;

    public PortfolioEditRequest(String token, int portfolioId, String name) {
        this.token = token;
        this.portfolioId = portfolioId;
        this.name = name;
    }

    /**
     * Lists every field, including the token.
     */
    @Override public String toString() {
        return "PortfolioEditRequest{" + "token='" + token + '\'' + ", portfolioId=" + portfolioId + ", name='" + name + '\'' + '}';
    }
}
