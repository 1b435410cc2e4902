/*
 * POST request to the mine/remove endpoint with a required stock code and token. It mirrors
 * StockMineExistRequest in its parameters but differs in endpoint, in its reply type
 * StockMineRemoveResponse, and in a toString that omits the superclass string.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/mine/remove")
public class StockMineRemoveRequest extends RequestEncryptBase<StockMineRemoveResponse> {
    @RequiredParam("code")
    private String code;

    @RequiredParam("token")
    private String token;

    public StockMineRemoveRequest(String code, String token) {
        this.code = code;
        this.token = token;
    }

    @Override
    public String toString() {
        return "StockMineRemoveRequest{" +
                "code='" + code + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
