/*
 * Describes a POST call for one page of daily notes that sends a token, a page size and a page
 * number; the reply is parsed as EverydayNoteListResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/note/date/list")
public class EverydayNoteListRequest extends RequestEncryptBase<EverydayNoteListResponse> {
    @RequiredParam("token") private String token;
    @RequiredParam("size") private int size;
    @RequiredParam("page") private int page;

    /**
     * Takes size before page, the reverse of FavoriteListRequest, so a swapped call such as
     * (token, 1, 20) still compiles but asks for size 1 and page 20.
     */
    public EverydayNoteListRequest(String token, int size, int page) {
        this.token = token;
        this.size = size;
        this.page = page;
    }

    @Override public String toString() {
        return "EverydayNoteListRequest{" +
            "page=" +
            page +
            ", token='" +
            token +
            '\'' +
            ", size=" +
            size +
            '}';
    }
}
