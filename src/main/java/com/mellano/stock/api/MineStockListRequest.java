/*
 * Describes a POST call for the stock list tied to a token, sending only that token; the reply is
 * MineStockListResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/stock/mine/list")
public class MineStockListRequest extends RequestEncryptBase<MineStockListResponse> {
    @RequiredParam("token") private String token;

    public MineStockListRequest(String token) {
        this.token = token;
    }

    @Override public String toString() {
        // Appends the base class's toString after a space, so the output also carries whatever
        // RequestEncryptBase prints.
        return "MineStockListRequest{" + "token='" + token + '\'' + '}' + " " + super.toString();
    }
}
