/*
 * Republishes the reply to a deal deletion as a DeleteDealEvent on the default EventBus, carrying
 * only success, code and message.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.DeleteDealResponse;
import com.mellano.stock.event.DeleteDealEvent;
import com.mellano.stock.log.Urls;

class DeleteDealCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    DeleteDealCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires a DeleteDealResponse; any other type throws ClassCastException.
        handleResponse(request, (DeleteDealResponse) response);
    }

    /**
     * A network failure posts no DeleteDealEvent.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<DeleteDealResponse> request, DeleteDealResponse response) {

        // The trace is written whatever response.success holds.
        Urls.consume("[[DealModel::deleteDeal]] success, ret : " + response.toString());

        DeleteDealEvent event = new DeleteDealEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
