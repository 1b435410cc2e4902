/*
 * Describes a POST call that asks whether a given date is a trading date. The constructor stores
 * the token and the date, both required, and the reply is typed as CheckIfTradingDateResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/note/trading_date/check")
public class CheckIfTradingDateRequest extends RequestEncryptBase<CheckIfTradingDateResponse> {
    @RequiredParam("token")
    private String token;
    /**
     * The date is a String sent as given; this class neither checks nor imposes any format on it.
     */
    @RequiredParam("date")
    private String date;

    public CheckIfTradingDateRequest(String token, String date) {
        this.token = token;
        this.date = date;
    }

    @Override
    public String toString() {
        return "CheckIfTradingDateRequest{" +
                "token='" + token + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
