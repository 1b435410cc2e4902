/*
 * Handles the latest-quote reply for one stock and posts it as a StockLastEvent through
 * EventBus.getDefault().post. The stock code given at construction tags successful events, and
 * onSuccess routes each reply to handleLast, which posts one event per reply.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockLastResponse;
import com.mellano.stock.event.StockLastEvent;
import com.mellano.stock.log.Urls;

class LastCallback implements InternetClient.NetworkCallback<StockLastResponse> {
    final StockModel model;
    final String stockCode;

    LastCallback(StockModel model , String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockLastResponse response) {
        handleLast(request, response);
    }

    /**
     * Branches on the reply's success flag. Each branch builds a fresh event, so no event is
     * reused between replies.
     */
    public void handleLast(RequestBase<StockLastResponse> requestBase, StockLastResponse stockLastResponse) {
        Urls.consume("[[StockModel::StockLastResponse]] success , ret : " + stockLastResponse.toString());
        if(stockLastResponse.success){
            StockLastEvent lastEvent = new StockLastEvent();
            lastEvent.success = stockLastResponse.success;
            // Both the whole data object and its mine field are forwarded. A null data throws at
            // the next line.
            lastEvent.data = stockLastResponse.data;
            // The stock code comes from the constructor, not from the reply, so listeners can
            // match events to the requested stock.
            lastEvent.code = stockCode;
            lastEvent.isMine = stockLastResponse.data.mine;
            EventBus.getDefault().post(lastEvent);
        }else{
            StockLastEvent lastEvent = new StockLastEvent();
            lastEvent.success = stockLastResponse.success;
            // On failure, field code holds the response code instead of the stock code.
            lastEvent.code = stockLastResponse.code;
            // message is copied only on failure, and the success event leaves it unset.
            lastEvent.message = stockLastResponse.message;
            EventBus.getDefault().post(lastEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
