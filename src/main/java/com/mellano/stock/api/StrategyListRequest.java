/*
 * Declares a POST request typed to StrategyListResponse that sends page and size as required
 * parameters and code as an optional one. The fields are public, so callers can change them after
 * construction.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock-api.example/api/v2/discovery/strategy/list")
public class StrategyListRequest extends RequestEncryptBase<StrategyListResponse> {

    /**
     * page and size are primitive ints and always hold a number, while code is a reference that a
     * caller may pass as null.
     */
    @RequiredParam("page")
    public int page;
    @RequiredParam("size")
    public int size;
    @OptionalParam("code")
    public String code;

    public StrategyListRequest(int page, int size, String code, String token) {
        super();
        this.page = page;
        this.size = size;
        this.code = code;
    }

    @Override
    public String toString() {
        return "NewsListRequest{" +
                "page=" + page +
                ", size=" + size +
                ", code='" + code + '\'' +
                '}';
    }
}
