/*
 * Turns the reply of a mine-add request for one stock code into a StockMineAddEvent posted through
 * EventBus.getDefault().post. The callback is built with the stock code it concerns, and onSuccess
 * hands each reply to handleMineAdd, which posts exactly one event chosen by the reply's success
 * flag. No model state is changed.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockMineAddResponse;
import com.mellano.stock.event.StockMineAddEvent;
import com.mellano.stock.log.Urls;

class MineAddCallback implements InternetClient.NetworkCallback<StockMineAddResponse> {
    final StockModel model;
    final String stockCode;

    MineAddCallback(StockModel model, String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockMineAddResponse response) {
        handleMineAdd(request, response);
    }

    public void handleMineAdd(RequestBase<StockMineAddResponse> requestBase, StockMineAddResponse stockMineAddResponse) {
        Urls.consume("[[StockModel::StockMineAdd]] success , ret : " + stockMineAddResponse.toString());
        if(stockMineAddResponse.success){
            StockMineAddEvent stockMineAddEvent = new StockMineAddEvent();
            // Here stockCode holds the stock code and code the response code, the reverse of most
            // events in this package.
            stockMineAddEvent.success = stockMineAddResponse.success;
            stockMineAddEvent.code = stockMineAddResponse.code;

            // stockCode is set only on success, so a failure event does not say which stock the
            // add was for.
            stockMineAddEvent.stockCode = stockCode;
            EventBus.getDefault().post(stockMineAddEvent);
        }else{
            StockMineAddEvent stockMineAddEvent = new StockMineAddEvent();
            stockMineAddEvent.success = stockMineAddResponse.success;
            stockMineAddEvent.code = stockMineAddResponse.code;
            // Only the failure event carries message.
            stockMineAddEvent.message = stockMineAddResponse.message;
            EventBus.getDefault().post(stockMineAddEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
