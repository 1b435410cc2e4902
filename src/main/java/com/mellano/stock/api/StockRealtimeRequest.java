/*
 * Request that stores a single required stock code and types its reply as EmptyData rather than a
 * dedicated response class.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.RequiredParam;

public class StockRealtimeRequest extends RequestEncryptBase<EmptyData> {
    @RequiredParam("code")
    private String code;

    public StockRealtimeRequest(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "StockMineRemoveRequest{" +
                "code='" + code + '\'' +
                '}';
    }
}
