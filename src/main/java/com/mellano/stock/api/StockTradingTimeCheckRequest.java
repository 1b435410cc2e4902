/*
 * Declares a POST request typed to StockTradingTimeCheckResponse with no parameters, so it has
 * only the implicit no-argument constructor.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://stock-api.example/api/v2/stock/trading_time/check")
public class StockTradingTimeCheckRequest extends RequestEncryptBase<StockTradingTimeCheckResponse> {
}
