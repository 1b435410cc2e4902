/*
 * Describes a POST to the search endpoint whose reply is read as SearchResponse; the constructor
 * sets the three public fields, and each is sent under the parameter name given in its annotation.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Searches by keyword; scope is "all" or "stock".
 */
@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/search")
public class SearchRequest extends RequestEncryptBase<SearchResponse> {
    @RequiredParam("token") public String token;
    @RequiredParam("keyword") public String keyword;
    @RequiredParam("scope") public String scope;

    public SearchRequest(String token, String keyword, String scope) {
        this.token = token;
        this.keyword = keyword;
        this.scope = scope;
    }

    @Override public String toString() {
        // The token appears in full in this text, and a null field prints as 'null' inside its
        // quotes.
        return "SearchRequest{" + "token='" + token + '\'' + ", keyword='" + keyword + '\'' + ", scope='" + scope + '\'' + '}';
    }
}
