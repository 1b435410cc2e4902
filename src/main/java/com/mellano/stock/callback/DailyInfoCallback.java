package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockDailyInfoResponse;
import com.mellano.stock.event.StockDailyInfoEvent;
import com.mellano.stock.log.Urls;

/**
 * Copies a daily info response field by field into a StockDailyInfoEvent. It keeps no stock code,
 * so listeners cannot tell which stock a reply is for.
 */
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
        // On success, code and message are copied as well as the data fields.
        if(stockBlockResponse.success){
            StockDailyInfoEvent stockDailyInfoEvent = new StockDailyInfoEvent();
            stockDailyInfoEvent.c = stockBlockResponse.success;
            stockDailyInfoEvent.b = stockBlockResponse.code;
            stockDailyInfoEvent.a = stockBlockResponse.message;

            stockDailyInfoEvent.d = stockBlockResponse.data.a;
            stockDailyInfoEvent.e = stockBlockResponse.data.b;
            stockDailyInfoEvent.j = stockBlockResponse.data.g;
            stockDailyInfoEvent.i = stockBlockResponse.data.f;
            stockDailyInfoEvent.g = stockBlockResponse.data.d;
            stockDailyInfoEvent.h = stockBlockResponse.data.e;
            stockDailyInfoEvent.k = stockBlockResponse.data.h;
            stockDailyInfoEvent.l = stockBlockResponse.data.i;
            stockDailyInfoEvent.f = stockBlockResponse.data.c;

            EventBus.getDefault().post(stockDailyInfoEvent);
        }else{
            StockDailyInfoEvent stockDailyInfoEvent = new StockDailyInfoEvent();
            stockDailyInfoEvent.c = stockBlockResponse.success;
            stockDailyInfoEvent.b = stockBlockResponse.code;
            stockDailyInfoEvent.a = stockBlockResponse.message;
            EventBus.getDefault().post(stockDailyInfoEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
