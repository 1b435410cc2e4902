/*
 * Describes a POST call to the deal/fund/set path. The constructor takes a fund amount and a
 * token, both sent as required parameters, and the reply is typed as CapitalAddLimitResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/deal/fund/set")
public class CapitalAddLimitRequest extends RequestEncryptBase<CapitalAddLimitResponse> {
    @RequiredParam("fund")
    private double fund;
    @RequiredParam("token")
    private String token;

    /**
     * The amount comes before the token, unlike most requests here, and no range check is made on
     * the amount.
     */
    public CapitalAddLimitRequest(double fund, String token) {
        this.fund = fund;
        this.token = token;
    }

    @Override
    public String toString() {
        return "CapitalAddLimitRequest{" +
                "fund=" + fund +
                ", token='" + token + '\'' +
                '}';
    }
}
