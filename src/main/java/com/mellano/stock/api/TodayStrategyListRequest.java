/*
 * Declares a POST request typed to TodayStrategyListResponse with required page and size ints and
 * an optional code string. All three are public and set by the constructor.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock-api.example/api/v2/discovery/strategy/today/list")
public class TodayStrategyListRequest extends RequestEncryptBase<TodayStrategyListResponse> {

    @RequiredParam("page")
    public int page;
    @RequiredParam("size")
    public int size;
    /**
     * code is the only reference-typed parameter, so it is the only one that can be null; page and
     * size always hold a number.
     */
    @OptionalParam("code")
    public String code;

    public TodayStrategyListRequest(int page, int size, String code) {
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
