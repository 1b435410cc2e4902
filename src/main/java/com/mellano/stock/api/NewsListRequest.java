/*
 * Describes a POST call for one page of news, with page and size required and code and type
 * optional. Unlike most calls here it carries no token, and its reply is NewsListResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/news/list")
public class NewsListRequest extends RequestEncryptBase<NewsListResponse> {
    @RequiredParam("page") public int page;
    @RequiredParam("size") public int size;
    @OptionalParam("code") public String code;
    @OptionalParam("type") public String type;

    /**
     * Arguments run page, size, code, type: for example (1, 20, null, null) asks for page 1 of 20
     * items with neither optional parameter set.
     */
    public NewsListRequest(int page, int size, String code, String type) {
        this.page = page;
        this.size = size;
        this.code = code;
        this.type = type;
    }

    @Override public String toString() {
        return "NewsListRequest{" +
            "page=" +
            page +
            ", size=" +
            size +
            ", code='" +
            code +
            '\'' +
            ", type='" +
            type +
            '\'' +
            '}';
    }
}
