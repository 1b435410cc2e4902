/*
 * POST request for one page of noted stocks. The constructor stores token, page and size in the
 * three required parameters.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/note/stock/list")
public class StockNoteListRequest extends RequestEncryptBase<StockNoteListResponse> {

    @RequiredParam("token")
    private String token;

    @RequiredParam("size")
    private int size;

    @RequiredParam("page")
    private int page;

    /**
     * Arguments are token, page, size, in the same page-before-size order as
     * StockNoteDetailRequest and SearchStockListRequest.
     */
    public StockNoteListRequest(String token, int page, int size) {
        this.token = token;
        this.size = size;
        this.page = page;
    }

    @Override
    public String toString() {
        return "StockNoteListRequest{" +
                "token='" + token + '\'' +
                ", page=" + page +
                ", size=" + size +
                '}';
    }

}
