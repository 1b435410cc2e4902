/*
 * Declares a POST request typed to StockTagDefaultResponse that sends one required code parameter.
 * The field is private and has no setter, so the constructor fixes its value.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock-api.example/api/v2/stock/tag/default")
public class StockTagDefaultRequest extends RequestEncryptBase<StockTagDefaultResponse> {

    @RequiredParam("code")
    private String code;

    public StockTagDefaultRequest(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "StockTagDefaultRequest{" +
                "code='" + code + '\'' +
                '}';
    }
}
