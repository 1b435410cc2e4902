/*
 * Describes a POST call to the capital/main path that sends only the token. The reply is typed as
 * CapitalMainResponse, which carries a MainData.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/capital/main")
public class CapitalMainRequest extends RequestEncryptBase<CapitalMainResponse> {
    @RequiredParam("token")
    private String token;

    /**
     * The token is stored as given, with no check for null or empty.
     */
    public CapitalMainRequest(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "CapitalMainRequest{" +
                "token='" + token + '\'' +
                '}';
    }
}
