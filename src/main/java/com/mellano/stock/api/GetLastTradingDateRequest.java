/*
 * Describes a POST call for the last trading date that sends only a token; the reply is
 * GetLastTradingDateResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/note/trading_date/last")
public class GetLastTradingDateRequest extends RequestEncryptBase<GetLastTradingDateResponse> {
    @RequiredParam("token") private String token;

    /**
     * The token is the only input, so no date or range goes with this call.
     */
    public GetLastTradingDateRequest(String token) {
        this.token = token;
    }

    @Override public String toString() {
        return "GetLastTradingDateRequest{" + "token='" + token + '\'' + '}';
    }
}
