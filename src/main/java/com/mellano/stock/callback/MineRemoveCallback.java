/*
 * Turns the reply of a mine-remove request for one stock code into a StockMineRemoveEvent posted
 * through EventBus.getDefault().post. The stock code comes from the constructor, and onSuccess
 * forwards each reply to handleMineRemove, which posts exactly one event chosen by the reply's
 * success flag. The shared model is left unchanged.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockMineRemoveResponse;
import com.mellano.stock.event.StockMineRemoveEvent;
import com.mellano.stock.log.Urls;

class MineRemoveCallback implements InternetClient.NetworkCallback<StockMineRemoveResponse> {
    final StockModel model;
    final String stockCode;

    MineRemoveCallback(StockModel model , String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockMineRemoveResponse response) {
        handleMineRemove(request, response);
    }

    public void handleMineRemove(RequestBase<StockMineRemoveResponse> requestBase, StockMineRemoveResponse stockMineRemoveResponse) {
        // toString is called on the reply before the success check, so a null reply throws here
        // and nothing is posted.
        Urls.consume("[[StockModel::StockMineRemove]] success , ret : " + stockMineRemoveResponse.toString());
        if(stockMineRemoveResponse.success){
            StockMineRemoveEvent stockMineRemoveEvent = new StockMineRemoveEvent();
            // The stock code goes in stockCode. The success event has no code or message.
            stockMineRemoveEvent.success = stockMineRemoveResponse.success;
            stockMineRemoveEvent.stockCode = stockCode;
            EventBus.getDefault().post(stockMineRemoveEvent);
        }else{
            // The failure event has code and message but no stockCode, so listeners cannot tell
            // from it which stock failed.
            StockMineRemoveEvent stockMineRemoveEvent = new StockMineRemoveEvent();
            stockMineRemoveEvent.success = stockMineRemoveResponse.success;
            stockMineRemoveEvent.code = stockMineRemoveResponse.code;
            stockMineRemoveEvent.message = stockMineRemoveResponse.message;
            EventBus.getDefault().post(stockMineRemoveEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
