/*
 * Declares a POST request whose response type is StockSortResponse. It carries a code and a token
 * as required parameters.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock-api.example/api/v2/stock/sort")
public class StockSortRequest extends RequestEncryptBase<StockSortResponse> {
    
    /**
     * Both fields are private and have no setters, so the constructor is the only place they get
     * their values.
     */
    @RequiredParam("code")
    private String code;
    
    @RequiredParam("token")
    private String token;
    
    public StockSortRequest(String code, String token) {
        this.code = code;
        this.token = token;
    }

    @Override
    public String toString() {
        return "StockSortRequest{" +
                "code='" + code + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
