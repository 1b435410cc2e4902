/*
 * Describes a POST call to the capital/k/day path that sends only the token. The reply is typed as
 * CapitalKLineDayResponse, which carries a KLineData.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/capital/k/day")
public class CapitalKLineDayRequest extends RequestEncryptBase<CapitalKLineDayResponse> {
    @RequiredParam("token")
    private String token;

    /**
     * The token is stored as given, with no check for null or empty.
     */
    public CapitalKLineDayRequest(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "CapitalKLineDayRequest{" +
                "token='" + token + '\'' +
                '}';
    }
}
