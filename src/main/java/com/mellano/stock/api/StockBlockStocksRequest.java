/*
 * POST request for the stocks in one block, named by blockCode and paged by size and page. The
 * fields are private and set only by the constructor, and the reply is typed as
 * StockBlockStocksResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/block/stocks")
public class StockBlockStocksRequest extends RequestEncryptBase<StockBlockStocksResponse> {

    @RequiredParam("blockCode")
    private String blockCode;

    @RequiredParam("size")
    private int size;

    @RequiredParam("page")
    private int page;

    /**
     * Arguments run size then page, while the other paged constructors in this package take page
     * before size, so callers must match this order.
     */
    public StockBlockStocksRequest(String blockCode, int size, int page) {
        this.blockCode = blockCode;
        this.size = size;
        this.page = page;
    }
}
