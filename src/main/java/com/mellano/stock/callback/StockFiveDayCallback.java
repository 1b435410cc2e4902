/*
 * Handles the five-day price reply that StockModel.loadFiveDay requests for one stock code and
 * publishes it as a StockFiveDayEvent. The code passed at construction is kept in stockCode. On
 * success it is written into the event alongside the reply's data; on failure the event carries
 * the server's code and message instead.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockFiveDayResponse;
import com.mellano.stock.event.StockFiveDayEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class StockFiveDayCallback implements InternetClient.NetworkCallback<StockFiveDayResponse> {

    final StockModel stockModel;
    /**
     * Lets subscribers match a successful event to the stock it was requested for.
     */
    final String stockCode;

    StockFiveDayCallback(StockModel stockModel, String stockCode) {
        this.stockModel = stockModel;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase<StockFiveDayResponse> requestBase, StockFiveDayResponse responseBase) {
        handleResponse(requestBase, responseBase);
    }

    @Override
    public void onFailed(RequestBase<StockFiveDayResponse> requestBase) {

    }

    public void handleResponse(RequestBase<StockFiveDayResponse> requestBase, StockFiveDayResponse stockFiveDayResponse) {
        Urls.consume("[[StockModel::StockFiveDayResponse]] success , ret : " + stockFiveDayResponse.toString());

        if (stockFiveDayResponse.success) {

            final StockFiveDayEvent event = new StockFiveDayEvent();
            event.success = stockFiveDayResponse.success;
            event.data = stockFiveDayResponse.data;
            // on success the code field carries the requested stock code
            event.code = stockCode;
            EventBus.getDefault().post(event);

        } else {
            final StockFiveDayEvent event = new StockFiveDayEvent();
            event.success = stockFiveDayResponse.success;
            // Here code switches meaning: it holds the server's result code, not a stock code, so
            // subscribers must check success before reading it.
            event.code = stockFiveDayResponse.code;
            event.message = stockFiveDayResponse.message;
            EventBus.getDefault().post(event);
        }
    }
}
