/*
 * Describes a POST call to the deal/fund/status path that sends only the token. The reply is typed
 * as CapitalPoolInfoResponse, whose payload holds four amounts.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/deal/fund/status")
public class CapitalPoolInfoRequest extends RequestEncryptBase<CapitalPoolInfoResponse> {
    @RequiredParam("token")
    private String token;

    /**
     * The token is stored as given, with no check for null or empty.
     */
    public CapitalPoolInfoRequest(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "CapitalListRequest{" +
                "token='" + token + '\'' +
                '}';
    }
}
