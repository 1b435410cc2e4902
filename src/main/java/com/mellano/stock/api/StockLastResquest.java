/*
 * POST request to the stock/last endpoint carrying a stock code and a token, both required
 * parameters set by the constructor. Its reply is typed as StockLastResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/last")
public class StockLastResquest extends RequestEncryptBase<StockLastResponse> {

    @RequiredParam("code")
    private String code;

    @RequiredParam("token")
    private String token;

    public StockLastResquest(String code, String token) {
        this.code = code;
        this.token = token;
    }

    /**
     * super.toString() is appended after the closing brace, so the output also carries whatever
     * RequestEncryptBase and its parents print.
     */
    @Override
    public String toString() {
        return "StockLastResquest{" +
                "code='" + code + '\'' +
                ", token='" + token + '\'' +
                "} " + super.toString();
    }
}
