package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockKLineWeekResponse;
import com.mellano.stock.event.StockKLineWeekEvent;
import com.mellano.stock.log.Urls;

/**
 * Posts a StockKLineWeekEvent for one stock code.
 */
class KLineWeekCallback implements InternetClient.NetworkCallback<StockKLineWeekResponse> {

    final StockModel model;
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
     * Field b is the stock code on success and the response code on failure. Check c before
     * reading b.
     */
    public void handleKLineWeek(RequestBase<StockKLineWeekResponse> requestBase, StockKLineWeekResponse stockKLineWeekResponse) {
        // The response is logged before it is checked, so a null response throws and nothing is
        // posted.
        Urls.consume("[[StockModel::StockKLineWeekResponse]] success , ret : " + stockKLineWeekResponse.toString());
        if(stockKLineWeekResponse.success){
            StockKLineWeekEvent stockKLineDayEvent = new StockKLineWeekEvent();
            stockKLineDayEvent.c = stockKLineWeekResponse.success;
            stockKLineDayEvent.d = stockKLineWeekResponse.data;
            stockKLineDayEvent.b = stockCode;
            EventBus.getDefault().post(stockKLineDayEvent);
        }else{
            StockKLineWeekEvent stockKLineDayEvent = new StockKLineWeekEvent();
            stockKLineDayEvent.c = stockKLineWeekResponse.success;
            stockKLineDayEvent.b = stockKLineWeekResponse.code;
            stockKLineDayEvent.a = stockKLineWeekResponse.message;
            EventBus.getDefault().post(stockKLineDayEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
