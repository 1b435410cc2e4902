/*
 * POST request for monthly K-line data. Like the day and week requests it carries only the
 * required stock code, and differs in endpoint and in its reply type, StockKLineMonthResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/kline/month")
public class StockKLineMonthRequest extends RequestEncryptBase<StockKLineMonthResponse> {

    @RequiredParam("code")
    private String code;

    public StockKLineMonthRequest(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "StockKLineDayRequest{" +
                "code='" + code + '\'' +
                '}';
    }
}
