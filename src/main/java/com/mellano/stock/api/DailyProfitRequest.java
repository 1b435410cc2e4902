/*
 * Describes a POST call for daily profit figures on holdings. The token is required and the code
 * is optional, and the reply is typed as DailyProfitResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/deal/holding/profit/daily")
public class DailyProfitRequest extends RequestEncryptBase<DailyProfitResponse>{
    @RequiredParam("token")
    private String token;
    @OptionalParam("code")
    private String code;

    /**
     * Code comes before token, the reverse of the field order, and both are Strings, so swapped
     * arguments still compile.
     */
    public DailyProfitRequest(String code, String token) {
        this.token = token;
        this.code = code;
    }

    @Override
    public String toString() {
        return "DailyProfitRequest{" +
                "token='" + token + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
