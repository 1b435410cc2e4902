/*
 * Describes a POST call for one day's note detail that sends a token and a date; the generic
 * argument to RequestEncryptBase fixes EverydayNoteDetailResponse as its reply type.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/note/date/detail")
public class EverydayNoteDetailRequest extends RequestEncryptBase<EverydayNoteDetailResponse> {
    @RequiredParam("token") private String token;
    /**
     * Stored as given, so the caller must supply the date in whatever form the server expects.
     */
    @RequiredParam("date") private String date;

    public EverydayNoteDetailRequest(String token, String date) {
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
