/*
 * Forwards a month K-line reply for one stock code to listeners as a StockKLineDayDataEvent posted
 * through EventBus.getDefault().post. The stock code is fixed when the callback is built, and
 * onSuccess hands each reply to handleKLineMonth, which posts exactly one event per reply.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockKLineMonthResponse;
import com.mellano.stock.event.StockKLineDayDataEvent;
import com.mellano.stock.log.Urls;

class KLineMonthCallback implements InternetClient.NetworkCallback<StockKLineMonthResponse> {
    final StockModel model;
    final String stockCode;

    KLineMonthCallback(StockModel model , String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockKLineMonthResponse response) {
        handleKLineMonth(request, response);
    }

    /**
     * Field code carries the stock code on success and the response code on failure, so readers
     * of code must check success first.
     */
    public void handleKLineMonth(RequestBase<StockKLineMonthResponse> requestBase, StockKLineMonthResponse stockTrackResponse) {
        Urls.consume("[[StockModel::StockKLineMonthResponse]] success , ret : " + stockTrackResponse.toString());
        if(stockTrackResponse.success){
            // Month data is posted as a StockKLineDayDataEvent, so listeners must subscribe to
            // that type to receive it.
            StockKLineDayDataEvent event = new StockKLineDayDataEvent();
            event.success = stockTrackResponse.success;
            // The reply's data is passed on as is, and a null data is forwarded without a check.
            event.data = stockTrackResponse.data;
            event.code = stockCode;
            EventBus.getDefault().post(event);
        }else{
            // The failure event carries message but no data.
            StockKLineDayDataEvent event = new StockKLineDayDataEvent();
            event.success = stockTrackResponse.success;
            event.code = stockTrackResponse.code;
            event.message = stockTrackResponse.message;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
