/*
 * Declares a POST request typed to TodayNewsListResponse with required page and size ints and an
 * optional code string. All three are public and set by the constructor.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock-api.example/api/v2/news/today/list")
public class TodayNewsListRequest extends RequestEncryptBase<TodayNewsListResponse> {

    /**
     * For example, new TodayNewsListRequest(1, 20, null) sets page 1 and size 20 and leaves code
     * null.
     */
    @RequiredParam("page")
    public int page;
    @RequiredParam("size")
    public int size;
    @OptionalParam("code")
    public String code;

    public TodayNewsListRequest(int page, int size, String code) {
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
