/*
 * Describes a POST call for the rate data of one stock, sending a token and a stock code; the
 * reply is HoldingRateResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/deal/holding/rate")
public class HoldingRateRequest extends RequestEncryptBase<HoldingRateResponse> {
    @RequiredParam("token") private String token;
    /**
     * Required, but the constructor stores it without checking it for null or empty.
     */
    @RequiredParam("code") private String code;

    public HoldingRateRequest(String token, String code) {
        this.token = token;
        this.code = code;
    }

    @Override public String toString() {
        return "HoldingRateRequest{" + "token='" + token + '\'' + ", code='" + code + '\'' + '}';
    }
}
