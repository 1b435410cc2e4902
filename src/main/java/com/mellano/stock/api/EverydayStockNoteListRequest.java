/*
 * Describes a POST call that fetches the stock notes for one date, sending a token and a date,
 * with EverydayStockNoteListResponse as its reply type.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/note/stock/date")
public class EverydayStockNoteListRequest extends RequestEncryptBase<EverydayStockNoteListResponse> {
    @RequiredParam("token") private String token;
    /**
     * Same two parameters as EverydayNoteDetailRequest; only the endpoint and the reply type
     * differ.
     */
    @RequiredParam("date") private String date;

    public EverydayStockNoteListRequest(String token, String date) {
        this.token = token;
        this.date = date;
    }

    @Override public String toString() {
        return "EverydayNoteDetailRequest{" +
            "date='" +
            date +
            '\'' +
            ", token='" +
            token +
            '\'' +
            '}';
    }
}
