package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.HoldingEditResponse;
import com.mellano.stock.event.HoldingEditEvent;
import com.mellano.stock.log.Urls;

/**
 * Turns a holding-edit reply into a HoldingEditEvent; onFailed is empty, so a network failure
 * produces no event.
 */
class HoldingEditCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    HoldingEditCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast assumes the request was built for HoldingEditResponse. Any other response type
        // throws ClassCastException here.
        handleResponse(request, (HoldingEditResponse) response);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    /**
     * success, code and message are copied even when data is null, so a listener always learns the
     * outcome. Without data, the data fields keep their defaults: null, 0 and 0.0.
     */
    public void handleResponse(RequestBase<HoldingEditResponse> request, HoldingEditResponse response) {
        Urls.consume("[[DealModel::addDeal]] success, ret : " + response.toString());
        HoldingEditEvent event = new HoldingEditEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // response.data may be absent, for example when success is false, so the data fields
        // are only copied when it is present.
        if (response.data != null) {
            event.date = response.data.date;
            // The reply's code is the stock code. It goes to stockCode, while event.code keeps the
            // server's result code.
            event.stockCode = response.data.code;
            event.stockName = response.data.name;
            event.shareVolume = response.data.share;
            // The reply's cost becomes dealPrice.
            event.dealPrice = response.data.cost;
        }
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
