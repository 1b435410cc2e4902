/*
 * Forwards a capital summary reply as a CapitalSummaryEvent on the default EventBus, passing
 * response.data through as capitalSummaryData along with success, code and message.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.CapitalSummaryResponse;
import com.mellano.stock.event.CapitalSummaryEvent;

class CapitalSummaryCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    CapitalSummaryCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        handleResponse(request, (CapitalSummaryResponse) response);
    }

    /**
     * A network failure posts no CapitalSummaryEvent.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<CapitalSummaryResponse> request, CapitalSummaryResponse response) {

        CapitalSummaryEvent event = new CapitalSummaryEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // There is no null check here: data is handed over as is, so capitalSummaryData is null
        // whenever the reply has no data.
        event.capitalSummaryData = response.data;
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
