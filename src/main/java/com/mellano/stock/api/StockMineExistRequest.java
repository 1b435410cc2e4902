/*
 * POST request to the mine/exist endpoint for one stock code and a token, both required. The reply
 * is a StockMineExistResponse carrying a single isMine flag.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/mine/exist")
public class StockMineExistRequest extends RequestEncryptBase<StockMineExistResponse> {

    @RequiredParam("code")
    private String code;

    @RequiredParam("token")
    private String token;

    public StockMineExistRequest(String code, String token) {
        this.code = code;
        this.token = token;
    }

    /**
     * As in StockLastResquest, super.toString() is appended after the field values.
     */
    @Override
    public String toString() {
        return "StockMineExistRequest{" +
                "code='" + code + '\'' +
                ", token='" + token + '\'' +
                "} " + super.toString();
    }
}
