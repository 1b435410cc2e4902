/*
 * A request for one page of an all-in-one search. The reply is read into SearchAllResponse, which
 * also counts the matching notes.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * One page of a search over everything, with the count of matching notes.
 */
@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/search/all")
public class SearchAllRequest extends RequestEncryptBase<SearchAllResponse> {
    @RequiredParam("token") public String token;
    @RequiredParam("keyword") public String keyword;
    /**
     * There is no size field, unlike the note and stock searches, so the server alone decides how
     * long a page is.
     */
    @RequiredParam("page") public int page;

    public SearchAllRequest(String token, String keyword, int page) {
        this.token = token;
        this.keyword = keyword;
        this.page = page;
    }

    /**
     * Includes the token.
     */
    @Override public String toString() {
        return "SearchAllRequest{" + "token='" + token + '\'' + ", keyword='" + keyword + '\'' + ", page=" + page + '}';
    }
}
