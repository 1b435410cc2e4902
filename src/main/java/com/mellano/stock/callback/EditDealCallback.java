/*
 * Publishes the reply to a deal edit as an EditDealEvent on the default EventBus. It forwards the
 * status fields and passes response.data through as dealData.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.EditDealResponse;
import com.mellano.stock.event.EditDealEvent;
import com.mellano.stock.log.Urls;

class EditDealCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    EditDealCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires an EditDealResponse; any other type throws ClassCastException.
        handleResponse(request, (EditDealResponse) response);
    }

    /**
     * A network failure posts no EditDealEvent.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<EditDealResponse> request, EditDealResponse response) {
        Urls.consume("[[DealModel::editDeal]] success, ret : " + response.toString());
        EditDealEvent event = new EditDealEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // There is no null check, so dealData is null whenever the reply has no data.
        event.dealData = response.data;
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
