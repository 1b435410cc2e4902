package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.CapitalAddLimitResponse;
import com.mellano.stock.event.CapitalAddLimitEvent;

/**
 * Reports the outcome of a capital add-limit call as a CapitalAddLimitEvent, with only the status
 * fields; onFailed sends nothing.
 */
class CapitalAddLimitCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    CapitalAddLimitCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        handleResponse(request, (CapitalAddLimitResponse) response);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    /**
     * The reply's payload, if any, is not forwarded; subscribers learn only whether the call
     * succeeded.
     */
    public void handleResponse(RequestBase<CapitalAddLimitResponse> request, CapitalAddLimitResponse response) {
        CapitalAddLimitEvent event = new CapitalAddLimitEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
