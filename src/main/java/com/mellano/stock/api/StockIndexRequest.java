/*
 * POST request to the index endpoint; it declares no parameters, so it is built with the implicit
 * no-argument constructor.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock.example/api/v2/stock/index")
public class StockIndexRequest extends RequestEncryptBase<StockIndexResponse> {
}
