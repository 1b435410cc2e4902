/*
 * POST request for the blocks related to one stock. The constructor's code is sent as the required
 * "code" parameter, and the reply is typed as StockRelativeBlocksResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/relative/blocks")
public class StockRelativeBlocksRequest extends RequestEncryptBase<StockRelativeBlocksResponse> {
    @RequiredParam("code")
    private String code;

    public StockRelativeBlocksRequest(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "StockPositionRequest{" +
                "code='" + code + '\'' +
                '}';
    }
}
