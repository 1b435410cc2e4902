/*
 * Describes a POST to the stock-and-topic search endpoint whose reply is read as
 * SearchStockAndTopicResponse; the constructor sets token, keyword and count, and each goes out
 * under its annotated parameter name.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Searches stocks and topics at once; count caps each list.
 */
@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/search/stock_topic")
public class SearchStockAndTopicRequest extends RequestEncryptBase<SearchStockAndTopicResponse> {
    @RequiredParam("token") public String token;
    @RequiredParam("keyword") public String keyword;
    /**
     * A primitive, so it can't be null and is sent as whatever number the constructor got, 0
     * included.
     */
    @RequiredParam("count") public int count;

    public SearchStockAndTopicRequest(String token, String keyword, int count) {
        this.token = token;
        this.keyword = keyword;
        this.count = count;
    }

    @Override public String toString() {
        return "SearchStockAndTopicRequest{" + "token='" + token + '\'' + ", keyword='" + keyword + '\'' + ", count=" + count + '}';
    }
}
