/*
 * POST request for five-day data of one stock. The constructor's code is sent as the required
 * "code" parameter, and the reply is typed as StockFiveDayResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/5day")
public class StockFiveDayRequest extends RequestEncryptBase<StockFiveDayResponse> {

    @RequiredParam("code")
    private String code;

    public StockFiveDayRequest(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "StockFiveDayRequest{" +
                "code='" + code + '\'' +
                '}';
    }
}
