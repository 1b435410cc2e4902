/*
 * POST request for daily K-line data of one stock, sending the given code as the required "code"
 * parameter. Its reply, StockKLineDayResponse, shares KLineData with the week and month replies.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/kline/day")
public class StockKLineDayRequest extends RequestEncryptBase<StockKLineDayResponse> {

    @RequiredParam("code")
    private String code;

    public StockKLineDayRequest(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "StockKLineDayRequest{" +
                "code='" + code + '\'' +
                '}';
    }
}
