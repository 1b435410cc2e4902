/*
 * Declares a POST request typed to StockTimelineResponse that sends one required stock code. The
 * constructor sets it once, and the reply carries a full StockData quote.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

    @HttpMethod("POST")
    @RestMethodUrl("http://stock-api.example/api/v2/stock/timeline")
    public class StockTimelineRequest extends RequestEncryptBase<StockTimelineResponse> {

        @RequiredParam("code")
        private String code;

        public StockTimelineRequest(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return "StockTimelineRequest{" +
                    "code='" + code + '\'' +
                    '}';
        }
    }
