/*
 * Turns a trading-time check reply into a StockTradingTimeCheckEvent posted through
 * EventBus.getDefault().post. The check is not tied to a stock code, so the callback holds only
 * the model. onSuccess passes each reply to handleTradingTimeCheck, which posts one event per
 * reply, chosen by the reply's success flag.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockTradingTimeCheckResponse;
import com.mellano.stock.event.StockTradingTimeCheckEvent;
import com.mellano.stock.log.Urls;

class TradingTimeCallback implements InternetClient.NetworkCallback<StockTradingTimeCheckResponse> {


    final StockModel model;

    TradingTimeCallback(StockModel model ) {
        this.model = model;
    }

    @Override
    public void onSuccess(RequestBase request, StockTradingTimeCheckResponse response) {
        handleTradingTimeCheck(request, response);
    }

    public void handleTradingTimeCheck(RequestBase<StockTradingTimeCheckResponse> requestBase, StockTradingTimeCheckResponse stockMineRemoveResponse) {
        // A null reply throws at toString and nothing is posted.
        Urls.consume("[[StockModel::StockTradingTimeCheckResponse]] success , ret : " + stockMineRemoveResponse.toString());
        if(stockMineRemoveResponse.success){
            // The success event carries only the flag and isTradingTime, without code or message.
            StockTradingTimeCheckEvent stockTradingTimeCheckEvent = new StockTradingTimeCheckEvent();
            stockTradingTimeCheckEvent.success = stockMineRemoveResponse.success;
            // Only data.isTradingTime is forwarded. A null data throws before the event is posted.
            stockTradingTimeCheckEvent.isTradingTime = stockMineRemoveResponse.data.isTradingTime;
            EventBus.getDefault().post(stockTradingTimeCheckEvent);
        }else{
            // On failure isTradingTime is left unset, so listeners must check success before
            // reading it.
            StockTradingTimeCheckEvent stockTradingTimeCheckEvent = new StockTradingTimeCheckEvent();
            stockTradingTimeCheckEvent.success = stockMineRemoveResponse.success;
            stockTradingTimeCheckEvent.code = stockMineRemoveResponse.code;
            stockTradingTimeCheckEvent.message = stockMineRemoveResponse.message;
            EventBus.getDefault().post(stockTradingTimeCheckEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
