/*
 * Describes a POST call to the note/date/all path that sends only the token. The reply is typed as
 * EverydayNoteDateAllResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/note/date/all")
public class EverydayNoteDateAllRequest extends RequestEncryptBase<EverydayNoteDateAllResponse> {
    @RequiredParam("token")
    private String token;

    /**
     * The token is stored as given, with no check for null or empty.
     */
    public EverydayNoteDateAllRequest(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "EverydayNoteDateAllRequest{" +
                "token='" + token + '\'' +
                '}';
    }
}
