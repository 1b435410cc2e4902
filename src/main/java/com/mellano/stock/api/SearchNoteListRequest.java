/*
 * A paged note search request: the keyword and the paging numbers are sent with the token, and the
 * reply is read into SearchNoteListResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Paged search of the user's notes.
 */
@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/search/note/list")
public class SearchNoteListRequest extends RequestEncryptBase<SearchNoteListResponse> {
    @RequiredParam("token") public String token;
    /**
     * Sent as given, with no trimming here.
     */
    @RequiredParam("keyword") public String keyword;
    /**
     * page chooses which slice of the matching notes comes back.
     */
    @RequiredParam("page") public int page;
    /**
     * Sets the page length; unlike SearchAllRequest, the caller picks it.
     */
    @RequiredParam("size") public int size;

    public SearchNoteListRequest(String token, String keyword, int page, int size) {
        this.token = token;
        this.keyword = keyword;
        this.page = page;
        this.size = size;
    }

    /**
     * Includes the token.
     */
    @Override public String toString() {
        return "SearchNoteListRequest{" + "token='" + token + '\'' + ", keyword='" + keyword + '\'' + ", page=" + page + ", size=" + size + '}';
    }
}
