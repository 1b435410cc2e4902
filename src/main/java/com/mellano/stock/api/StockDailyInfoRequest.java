/*
 * POST request for one stock's figures on a given date. The constructor stores code and date as
 * given, and the reply is typed as StockDailyInfoResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/date")
public class StockDailyInfoRequest extends RequestEncryptBase<StockDailyInfoResponse> {

    /**
     * Both parameters here are marked optional, whereas the stock code is required in the other
     * stock requests of this package.
     */
    @OptionalParam("code")
    private String code;

    @OptionalParam("date")
    private String date;

    public StockDailyInfoRequest(String code, String date) {
        this.code = code;
        this.date = date;
    }

    @Override
    public String toString() {
        return "GetDealRequest{" +
                ", code='" + code + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
