/*
 * A sort request that sends the new portfolio order as a single string together with the token.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Saves the order of the portfolios; ids is the comma-terminated id list, e.g. "3,7,".
 */
@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/portfolio/sort")
public class PortfolioSortRequest extends RequestEncryptBase<PortfolioSortResponse> {
    @RequiredParam("token") public String token;
    /**
     * Each portfolio id is followed by a comma, in the new order. For example, ids 12, 5 and 9
     * give "12,5,9,", and the list itself fixes the order.
     */
    @RequiredParam("ids") public String ids;

    public PortfolioSortRequest(String token, String ids) {
        this.token = token;
        this.ids = ids;
    }

    /**
     * Shows both fields, including the token.
     */
    @Override public String toString() {
        return "PortfolioSortRequest{" + "token='" + token + '\'' + ", ids='" + ids + '\'' + '}';
    }
}
