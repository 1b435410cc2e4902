/*
 * Describes a POST call that adds an item to favorites. The constructor stores the token and id,
 * which are sent under the names in their RequiredParam annotations, and the reply is typed as
 * AddFavoriteResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/favorite/add")
public class AddFavoriteRequest extends RequestEncryptBase<AddFavoriteResponse> {
    @RequiredParam("token")
    private String token;
    /**
     * The id is kept as a String, so no numeric form is enforced here.
     */
    @RequiredParam("id")
    private String id;

    public AddFavoriteRequest(String token, String id) {
        this.token = token;
        this.id = id;
    }

    @Override
    public String toString() {
        return "AddFavoriteRequest{" +
                "id=" + id +
                ", token='" + token + '\'' +
                '}';
    }
}
