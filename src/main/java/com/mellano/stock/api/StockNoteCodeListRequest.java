/*
 * POST request to the note/stock/all endpoint whose only parameter is the required token. It takes
 * no paging arguments, unlike StockNoteListRequest, and its reply is typed as
 * StockNoteCodeListResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/note/stock/all")
public class StockNoteCodeListRequest extends RequestEncryptBase<StockNoteCodeListResponse> {

    @RequiredParam("token")
    private String token;

    public StockNoteCodeListRequest(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "StockNoteListRequest{" +
                "token='" + token + '\'' +
                '}';
    }
}
