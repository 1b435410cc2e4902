/*
 * Describes a POST call that sends a holding's stock code, share count and cost along with a
 * token, all four required; the reply is HoldingEditResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/deal/holding/add")
public class HoldingEditRequest extends RequestEncryptBase<HoldingEditResponse> {
    @RequiredParam("token") private String token;
    @RequiredParam("code") private String code;
    /**
     * share is an int, so only whole share counts can be sent, while cost is a double and keeps
     * its fraction: for example 100 shares at 12.35.
     */
    @RequiredParam("share") private int share;
    @RequiredParam("cost") private double cost;

    /**
     * Stores all four values unchecked, so a null code or a zero or negative share or cost goes
     * out as given.
     */
    public HoldingEditRequest(String token, String code, int share, double cost) {
        this.token = token;
        this.code = code;
        this.share = share;
        this.cost = cost;
    }

    @Override public String toString() {
        return "HoldingEditRequest{" +
            "token='" +
            token +
            '\'' +
            ", code='" +
            code +
            '\'' +
            ", share=" +
            share +
            ", cost=" +
            cost +
            '}';
    }
}
