/*
 * Describes a POST call that asks whether an item is already a favorite. The constructor stores
 * the token and id, both required, and the reply is typed as CheckFavoriteResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/favorite/checkFavorite")
public class CheckFavoriteRequest extends RequestEncryptBase<CheckFavoriteResponse> {
    @RequiredParam("token")
    private String token;
    /**
     * The id is a String, the same form that AddFavoriteRequest sends, so one value can serve both
     * calls.
     */
    @RequiredParam("id")
    private String id;

    public CheckFavoriteRequest(String token, String id) {
        this.token = token;
        this.id = id;
    }

    @Override
    public String toString() {
        return "CheckFavoriteRequest{" +
                "id=" + id +
                ", token='" + token + '\'' +
                '}';
    }
}
