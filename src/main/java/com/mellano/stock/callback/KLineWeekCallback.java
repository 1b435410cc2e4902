/*
 * Forwards a week K-line reply for one stock code to listeners as a StockKLineWeekEvent posted
 * through EventBus.getDefault().post. The callback is built with the stock code it waits for, and
 * onSuccess passes each reply to handleKLineWeek, which posts exactly one event whatever the
 * reply's success flag.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockKLineWeekResponse;
import com.mellano.stock.event.StockKLineWeekEvent;
import com.mellano.stock.log.Urls;

class KLineWeekCallback implements InternetClient.NetworkCallback<StockKLineWeekResponse> {

    final StockModel model;
    /**
     * Kept from construction so the success event can name the stock, even though the reply data
     * is passed on untouched.
     */
    final String stockCode;

    KLineWeekCallback(StockModel model , String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockKLineWeekResponse response) {
        handleKLineWeek(request, response);
    }

    /**
     * Field code is the stock code on success and the response code on failure. Check success
     * before reading code.
     */
    public void handleKLineWeek(RequestBase<StockKLineWeekResponse> requestBase, StockKLineWeekResponse stockKLineWeekResponse) {
        Urls.consume("[[StockModel::StockKLineWeekResponse]] success , ret : " + stockKLineWeekResponse.toString());
        if(stockKLineWeekResponse.success){
            StockKLineWeekEvent stockKLineDayEvent = new StockKLineWeekEvent();
            stockKLineDayEvent.success = stockKLineWeekResponse.success;
            // data is forwarded without a null check, so a success event can carry null data if
            // the reply has none.
            stockKLineDayEvent.data = stockKLineWeekResponse.data;
            stockKLineDayEvent.code = stockCode;
            EventBus.getDefault().post(stockKLineDayEvent);
        }else{
            StockKLineWeekEvent stockKLineDayEvent = new StockKLineWeekEvent();
            stockKLineDayEvent.success = stockKLineWeekResponse.success;
            stockKLineDayEvent.code = stockKLineWeekResponse.code;
            stockKLineDayEvent.message = stockKLineWeekResponse.message;
            EventBus.getDefault().post(stockKLineDayEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
