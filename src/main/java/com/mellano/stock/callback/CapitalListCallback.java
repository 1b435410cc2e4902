package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.CapitalListResponse;
import com.mellano.stock.event.CapitalListEvent;

/**
 * Publishes the capital list as a CapitalListEvent; onFailed sends nothing.
 */
class CapitalListCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    CapitalListCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        handleResponse(request, (CapitalListResponse) response);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<CapitalListResponse> request, CapitalListResponse response) {

        CapitalListEvent event = new CapitalListEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // response.data may be absent on a failed reply; datas is then left unset
        // and the event is still posted.
        if (response.data != null) event.datas = response.data.stocks;
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
