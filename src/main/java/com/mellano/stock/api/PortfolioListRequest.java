/*
 * A list request that carries only the user token; the reply is read into PortfolioListResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Lists the user's portfolios in their saved order.
 */
@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/list")
public class PortfolioListRequest extends RequestEncryptBase<PortfolioListResponse> {
    /**
     * The only parameter; it identifies whose portfolios come back.
     */
    @RequiredParam("token") public String token;

    public PortfolioListRequest(String token) {
        this.token = token;
    }

    /**
     * Shows the token in full.
     */
    @Override public String toString() {
        return "PortfolioListRequest{" + "token='" + token + '\'' + '}';
    }
}
