/*
 * Describes a POST call that sends a token and a portfolio name; the reply is
 * PortfolioAddResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/add")
public class PortfolioAddRequest extends RequestEncryptBase<PortfolioAddResponse> {
    @RequiredParam("token") public String token;
    /**
     * Required, but the constructor stores it as given, with no null or length check.
     */
    @RequiredParam("name") public String name;

    public PortfolioAddRequest(String token, String name) {
        this.token = token;
        this.name = name;
    }

    @Override public String toString() {
        return "PortfolioAddRequest{" + "token='" + token + '\'' + ", name='" + name + '\'' + '}';
    }
}
