/*
 * Passes the server's reply to an add-deal request on to the rest of the app. onSuccess hands the
 * parsed AddDealResponse to handleResponse, which copies its result fields into a new AddDealEvent
 * and posts it on the default EventBus.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.AddDealResponse;
import com.mellano.stock.event.AddDealEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class AddDealCallback implements InternetClient.NetworkCallback<AddDealResponse> {

    final DealModel dealModel;

    AddDealCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase<AddDealResponse> requestBase, AddDealResponse responseBase) {
        handleResponse(requestBase,responseBase);
    }

    @Override
    public void onFailed(RequestBase<AddDealResponse> requestBase) {

    }

    public void handleResponse(RequestBase<AddDealResponse> requestBase, AddDealResponse addDealResponse){
        Urls.consume("[[DealModel::addDeal]] success, ret : " + addDealResponse.toString());

        // This handler has no success branch: success, code, message and data are copied exactly
        // as they came, so subscribers must read event.success themselves.
        final AddDealEvent event = new AddDealEvent();
        event.success = addDealResponse.success;
        event.code = addDealResponse.code;
        event.message = addDealResponse.message;
        event.data = addDealResponse.data;
        EventBus.getDefault().post(event);
    }
}
