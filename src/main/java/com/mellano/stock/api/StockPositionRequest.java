/*
 * POST request for position data of one stock. The constructor's code is sent as the required
 * "code" parameter, and the reply is typed as StockPositionResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/position")
public class StockPositionRequest extends RequestEncryptBase<StockPositionResponse> {

    @RequiredParam("code")
    private String code;

    public StockPositionRequest(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "StockPositionRequest{" +
                "code='" + code + '\'' +
                '}';
    }

}
