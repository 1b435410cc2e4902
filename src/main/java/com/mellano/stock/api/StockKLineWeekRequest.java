/*
 * POST request for weekly K-line data of one stock. It matches the day and month requests in
 * shape, apart from its endpoint and its reply type, StockKLineWeekResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/kline/week")
public class StockKLineWeekRequest extends RequestEncryptBase<StockKLineWeekResponse> {


    @RequiredParam("code")
    private String code;

    public StockKLineWeekRequest(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "StockKLineWeekRequest{" +
                "code='" + code + '\'' +
                '}';
    }
}
