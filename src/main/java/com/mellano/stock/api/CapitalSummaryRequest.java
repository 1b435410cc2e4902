/*
 * Describes a POST call to the capital/overview path that sends only the token. The reply is typed
 * as CapitalSummaryResponse, which carries a CapitalSummaryData.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/capital/overview")
public class CapitalSummaryRequest extends RequestEncryptBase<CapitalSummaryResponse> {

    @RequiredParam("token")
    private String token;

    /**
     * The token is stored as given, with no check for null or empty.
     */
    public CapitalSummaryRequest(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "CapitalSummaryRequest{" +
                "token='" + token + '\'' +
                '}';
    }
}
