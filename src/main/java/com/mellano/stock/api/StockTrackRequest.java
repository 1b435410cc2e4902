/*
 * Declares a POST request typed to StockTrackResponse with required code and token parameters,
 * both private and set only by the constructor. toString prints the token before the code, the
 * reverse of the constructor's argument order.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock-api.example/api/v2/stock/track")
public class StockTrackRequest extends RequestEncryptBase<StockTrackResponse> {

    @RequiredParam("code")
    private String code;

    @RequiredParam("token")
    private String token;

    public StockTrackRequest(String code, String token) {
        this.code = code;
        this.token = token;
    }

    @Override
    public String toString() {
        return "StockTrackRequest{" +
                "token='" + token + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
