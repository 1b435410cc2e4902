/*
 * Declares a POST request typed to StockTagHotResponse that sends only a required token. The
 * constructor sets it, and no setter changes it later.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock-api.example/api/v2/stock/tag/hot")
public class StockTagHotRequest extends RequestEncryptBase<StockTagHotResponse> {

    @RequiredParam("token")
    private String token;

    public StockTagHotRequest(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "StockTagHotRequest{" +
                "token='" + token + '\'' +
                '}';
    }
}
