package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.GetLastTradingDateResponse;
import com.mellano.stock.event.GetLastTradingDateEvent;

/**
 * Publishes the last trading date from the reply as a GetLastTradingDateEvent; onFailed sends
 * nothing.
 */
class LastTradingDateCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    LastTradingDateCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        handleResponse(request, (GetLastTradingDateResponse) response);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<GetLastTradingDateResponse> request, GetLastTradingDateResponse response) {
        GetLastTradingDateEvent event = new GetLastTradingDateEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // response.lastTradingDate may be absent when success is false, so it is read only when
        // present and the event is still posted.
        if (response.lastTradingDate != null) {
            event.lastTradingDate = response.lastTradingDate.tradingDate;
        }
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
