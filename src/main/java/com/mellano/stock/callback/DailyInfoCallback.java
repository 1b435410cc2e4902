/*
 * Turns the daily-info reply for one stock into a flat StockDailyInfoEvent and posts it through
 * EventBus.getDefault().post. onSuccess passes each reply to handleDailyInfo, which posts exactly
 * one event per reply, chosen by the reply's success flag. No stock code is kept by this callback,
 * so the event's stock identity comes from the reply's own data.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockDailyInfoResponse;
import com.mellano.stock.event.StockDailyInfoEvent;
import com.mellano.stock.log.Urls;

class DailyInfoCallback implements InternetClient.NetworkCallback<StockDailyInfoResponse> {


    final StockModel model;

    DailyInfoCallback(StockModel model ) {
        this.model = model;
    }

    @Override
    public void onSuccess(RequestBase request, StockDailyInfoResponse response) {
        handleDailyInfo(request, response);
    }

    public void handleDailyInfo(RequestBase<StockDailyInfoResponse> requestBase, StockDailyInfoResponse stockBlockResponse) {
        Urls.consume("[[StockModel::StockDailyInfoResponse]] success , ret : " + stockBlockResponse.toString());
        if(stockBlockResponse.success){
            // The success event keeps the reply's code and message as well as the quote fields.
            StockDailyInfoEvent stockDailyInfoEvent = new StockDailyInfoEvent();
            stockDailyInfoEvent.success = stockBlockResponse.success;
            stockDailyInfoEvent.code = stockBlockResponse.code;
            stockDailyInfoEvent.message = stockBlockResponse.message;

            // Each quote field is copied one by one from data, so stockCode and stockName come
            // from the reply, not from the request. A null data throws here and no event is
            // posted. changePercent lands in the shorter field changeP.
            stockDailyInfoEvent.stockCode = stockBlockResponse.data.code;
            stockDailyInfoEvent.stockName = stockBlockResponse.data.name;
            stockDailyInfoEvent.change = stockBlockResponse.data.change;
            stockDailyInfoEvent.changeP = stockBlockResponse.data.changePercent;
            stockDailyInfoEvent.close = stockBlockResponse.data.close;
            stockDailyInfoEvent.lastClose = stockBlockResponse.data.lastClose;
            stockDailyInfoEvent.highest = stockBlockResponse.data.highest;
            stockDailyInfoEvent.lowest = stockBlockResponse.data.lowest;
            stockDailyInfoEvent.status = stockBlockResponse.data.status;

            EventBus.getDefault().post(stockDailyInfoEvent);
        }else{
            // The failure event carries only success, code and message, and the quote fields are
            // left unset.
            StockDailyInfoEvent stockDailyInfoEvent = new StockDailyInfoEvent();
            stockDailyInfoEvent.success = stockBlockResponse.success;
            stockDailyInfoEvent.code = stockBlockResponse.code;
            stockDailyInfoEvent.message = stockBlockResponse.message;
            EventBus.getDefault().post(stockDailyInfoEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
