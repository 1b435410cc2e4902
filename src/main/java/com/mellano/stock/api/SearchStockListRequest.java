/*
 * POST request to the stock-list search endpoint. The constructor fills four fields that the
 * annotations mark as required parameters, and the generic argument types the reply as
 * SearchStockListResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/search/stock/list")
public class SearchStockListRequest extends RequestEncryptBase <SearchStockListResponse> {

    @RequiredParam("token")
    private String token;

    @RequiredParam("keyword")
    private String keyword;

    /**
     * page and size are public, so callers can change them after construction, for example to
     * fetch the next page for the same keyword.
     */
    @RequiredParam("page")
    public int page;

    @RequiredParam("size")
    public int size;

    public SearchStockListRequest(String token, String keyword, int page, int size){
        this.token = token;
        this.keyword = keyword;
        this.page = page;
        this.size = size;
    }

    @Override
    public String toString() {
        return "SearchStockListRequest{" +
                "token='" + token + '\'' +
                ", keyword='" + keyword + '\'' +
                ", page=" + page +
                ", size=" + size +
                '}';
    }
}
