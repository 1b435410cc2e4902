/*
 * Describes a POST call that deletes one deal by its id, sending the token and dealId, both
 * required. The reply is typed as DeleteDealResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/deal/delete")
public class DeleteDealRequest extends RequestEncryptBase<DeleteDealResponse> {
    @RequiredParam("token")
    private String token;
    /**
     * The deal is identified by an int, unlike the String id used by the favorite requests.
     */
    @RequiredParam("dealId")
    private int dealId;

    public DeleteDealRequest(String token, int dealId) {
        this.token = token;
        this.dealId = dealId;
    }

    @Override
    public String toString() {
        return "DeletDealRequest{" +
                "dealId=" + dealId +
                ", token='" + token + '\'' +
                '}';
    }
}
