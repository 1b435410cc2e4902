/*
 * POST request to the stock mine/add endpoint, sending a required code and token and an optional
 * tag and comment. Its reply is a StockMineAddResponse whose data is a plain string.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/mine/add")
public class StockMineAddRequest extends RequestEncryptBase<StockMineAddResponse> {

    @RequiredParam("code")
    private String code;

    /**
     * tag and comment are the only optional parameters here; code and token are required.
     */
    @OptionalParam("tag")
    private String tag;

    @OptionalParam("comment")
    private String comment;

    @RequiredParam("token")
    private String token;

    /**
     * Arguments follow the field order code, tag, comment, token, so the two optional strings sit
     * between the required ones.
     */
    public StockMineAddRequest(String code, String tag, String comment, String token) {
        this.code = code;
        this.tag = tag;
        this.comment = comment;
        this.token = token;
    }

    @Override
    public String toString() {
        return "StockMineAddRequest{" +
                "code='" + code + '\'' +
                ", tag='" + tag + '\'' +
                ", comment='" + comment + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
