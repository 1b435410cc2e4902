/*
 * Packs a daily profit reply into a DailyProfitEvent and posts it on the default EventBus. Of the
 * status fields only success is forwarded; code and message are not copied.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.DailyProfitResponse;
import com.mellano.stock.event.DailyProfitEvent;

class DailyProfitCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    DailyProfitCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires a DailyProfitResponse; any other type throws ClassCastException.
        handleResponse(request, (DailyProfitResponse) response);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<DailyProfitResponse> request, DailyProfitResponse response) {
        DailyProfitEvent event = new DailyProfitEvent();
        event.success = response.success;
        // response.data is read only when present, so a reply without data still dispatches
        // the event.
        if (response.data != null) {
            event.profits = response.data.profits;
            // The reply's data.code is stored as stockCode, alongside the stock name from
            // data.name.
            event.stockCode = response.data.code;
            event.stockName = response.data.name;
        }
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
