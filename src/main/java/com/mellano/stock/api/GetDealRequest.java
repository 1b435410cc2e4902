/*
 * Describes a POST call that lists deals. Only the token is required, while code and date are
 * optional parameters, and the reply is parsed as GetDealResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/deal/list")
public class GetDealRequest extends RequestEncryptBase<GetDealResponse> {
    @RequiredParam("token") private String token;
    @OptionalParam("code") private String code;
    @OptionalParam("date") private String date;

    /**
     * Either code or date may be null; the constructor copies all three values as given, with no
     * checks.
     */
    public GetDealRequest(String token, String code, String date) {
        this.token = token;
        this.code = code;
        this.date = date;
    }

    @Override public String toString() {
        return "GetDealRequest{" +
            "token='" +
            token +
            '\'' +
            ", code='" +
            code +
            '\'' +
            ", date='" +
            date +
            '\'' +
            '}';
    }
}
