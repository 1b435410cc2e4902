package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockKLineDayResponse;
import com.mellano.stock.event.StockKLineDayEvent;
import com.mellano.stock.log.Urls;

/**
 * Turns a day K-line response for one stock code into a StockKLineDayEvent posted through
 * EventBus.getDefault().post.
 */
class KLineDayCallback implements InternetClient.NetworkCallback<StockKLineDayResponse> {

    final StockModel model;
    final String stockCode;

    KLineDayCallback(StockModel model , String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockKLineDayResponse response) {
        handleKLineDay(request, response);
    }

    /**
     * Exactly one event is posted per response. On success field code holds the requested stock
     * code, but on failure it holds the response code.
     */
    public void handleKLineDay(RequestBase<StockKLineDayResponse> requestBase, StockKLineDayResponse stockKLineDayResponse) {
        // The response is logged before it is checked, so a null response throws here and posts
        // nothing.
        Urls.consume("[[StockModel::StockKLineDayResponse]] success , ret : " + stockKLineDayResponse.toString());
        if(stockKLineDayResponse.success){
            StockKLineDayEvent stockKLineDayEvent = new StockKLineDayEvent();
            stockKLineDayEvent.success = stockKLineDayResponse.success;
            stockKLineDayEvent.data = stockKLineDayResponse.data;
            stockKLineDayEvent.code = stockCode;
            EventBus.getDefault().post(stockKLineDayEvent);
        }else{
            StockKLineDayEvent stockKLineDayEvent = new StockKLineDayEvent();
            stockKLineDayEvent.success = stockKLineDayResponse.success;
            stockKLineDayEvent.code = stockKLineDayResponse.code;
            stockKLineDayEvent.message = stockKLineDayResponse.message;
            EventBus.getDefault().post(stockKLineDayEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
