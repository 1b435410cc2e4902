/*
 * Maps a capital pool reply onto a CapitalPoolInfoEvent and posts it on the default EventBus. It
 * copies the status fields and, when present, the cash, cost, fund and value figures.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.CapitalPoolInfoResponse;
import com.mellano.stock.event.CapitalPoolInfoEvent;

class CapitalPoolInfoCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    CapitalPoolInfoCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires a CapitalPoolInfoResponse; any other type throws ClassCastException.
        handleResponse(request, (CapitalPoolInfoResponse) response);
    }

    /**
     * A network failure posts no CapitalPoolInfoEvent.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<CapitalPoolInfoResponse> request, CapitalPoolInfoResponse response) {
        CapitalPoolInfoEvent event = new CapitalPoolInfoEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // All four figures come from response.data, which a reply may omit, even on failure.
        if (response.data != null) {
            // With data absent the four figures keep whatever a new event holds, so subscribers
            // should check success before reading them.
            event.cash = response.data.cash;
            event.cost = response.data.cost;
            event.fund = response.data.fund;
            event.value = response.data.value;
        }
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
