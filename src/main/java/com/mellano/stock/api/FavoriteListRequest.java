/*
 * Describes a POST call for one page of favorites, with token, page and size required and type
 * optional; the reply is FavoriteListResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/favorite/list")
public class FavoriteListRequest extends RequestEncryptBase<FavoriteListResponse> {
    @RequiredParam("token") public String token;
    @RequiredParam("page") public int page;
    @RequiredParam("size") public int size;
    /**
     * The only parameter marked optional here, so null is an expected value for it.
     */
    @OptionalParam("type") public String type;

    public FavoriteListRequest(String token, int page, int size, String type) {
        this.token = token;
        this.page = page;
        this.size = size;
        this.type = type;
    }

    /**
     * Prints token, page and size only; type does not appear in the output.
     */
    @Override public String toString() {
        return "FavoriteListRequest{" + "token='" + token + '\'' + ", page=" + page + ", size=" + size + '}';
    }
}
