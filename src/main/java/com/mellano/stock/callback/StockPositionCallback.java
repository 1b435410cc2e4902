/*
 * Turns a stock position reply into a StockPositionEvent on the default EventBus, branching on
 * response.success. On success the event carries data and the stock code given at construction. On
 * failure it carries the reply's code and message instead.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockPositionResponse;
import com.mellano.stock.event.StockPositionEvent;
import com.mellano.stock.log.Urls;

class StockPositionCallback implements InternetClient.NetworkCallback {

    final StockModel stockModel;
    /**
     * The stock this position was requested for, reported back only on the success branch.
     */
    final String stockCode;

    StockPositionCallback(StockModel stockModel, String stockCode) {
        this.stockModel = stockModel;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires a StockPositionResponse; any other type throws ClassCastException.
        handleResponse(request, (StockPositionResponse) response);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<StockPositionResponse> request, StockPositionResponse response) {

        Urls.consume("[[StockModel::getStockPosition]] success , ret : " + response.toString());
        if(response.success){
            StockPositionEvent event = new StockPositionEvent();
            event.success = response.success;
            event.data = response.data;
            // On this branch event.code holds the caller's stock code, while the failure branch
            // puts the reply's status code in the same field, so subscribers must check success
            // first.
            event.code = stockCode;
            // dispatch the result event
            de.greenrobot.event.EventBus.getDefault().post(event);
        }else{
            StockPositionEvent event = new StockPositionEvent();
            event.success = response.success;
            event.code = response.code;
            event.message = response.message;
            de.greenrobot.event.EventBus.getDefault().post(event);
        }

    }

}
