/*
 * Describes a POST call for the daily value of holdings, with a required token and an optional
 * date; the reply is HoldingValueDailyResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/deal/holding/value/daily")
public class HoldingValueDailyRequest extends RequestEncryptBase<HoldingValueDailyResponse> {
    @RequiredParam("token") private String token;
    /**
     * Marked optional, so null is an expected value here, unlike for the required token.
     */
    @OptionalParam("date") private String date;

    public HoldingValueDailyRequest(String token, String date) {
        this.token = token;
        this.date = date;
    }

    @Override public String toString() {
        return "HoldingValueDailyRequest{" + "date='" + date + '\'' + ", token='" + token + '\'' + '}';
    }
}
