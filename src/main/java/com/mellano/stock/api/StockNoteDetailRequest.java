/*
 * Paged POST request for the note details of one stock. Its four required parameters, token, size,
 * page and code, are all set from the constructor.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/note/stock/detail")
public class StockNoteDetailRequest extends RequestEncryptBase<StockNoteDetailResponse> {
    @RequiredParam("token")
    private String token;

    @RequiredParam("size")
    private int size;

    @RequiredParam("page")
    private int page;

    @RequiredParam("code")
    private String code;

    /**
     * Arguments run token, code, page, size, while the fields are declared token, size, page,
     * code. Callers follow the argument order: new StockNoteDetailRequest(t, c, 1, 20) sends page
     * 1 and size 20.
     */
    public StockNoteDetailRequest(String token, String code, int page, int size) {
        this.token = token;
        this.size = size;
        this.page = page;
        this.code = code;
    }

    @Override
    public String toString() {
        return "StockNoteDetailRequest{" +
                "token='" + token + '\'' +
                ", code='" + code + '\'' +
                ", page=" + page +
                ", size=" + size +
                '}';
    }
}
