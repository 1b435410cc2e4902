/*
 * A request that removes a single favorite, identified by id, for the user named by the token.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

/**
 * Removes one favorite by its id.
 */
@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/favorite/remove")
public class RemoveFavoriteRequest extends RequestEncryptBase<RemoveFavoriteResponse> {
    @RequiredParam("token") public String token;
    /**
     * Sent as a string, not as an int the way portfolio ids are.
     */
    @RequiredParam("id") public String id;

    public RemoveFavoriteRequest(String token, String id) {
        this.token = token;
        this.id = id;
    }

    /**
     * Includes the token.
     */
    @Override public String toString() {
        return "RemoveFavoriteRequest{" + "token='" + token + '\'' + ", id='" + id + '\'' + '}';
    }
}
