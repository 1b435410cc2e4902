/*
 * Publishes a deal list reply as a GetDealEvent on the default EventBus, tagged with the code
 * given to the constructor rather than one taken from the reply.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.GetDealResponse;
import com.mellano.stock.event.GetDealEvent;

class GetDealCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;
    /**
     * Kept so the event can say which code the deals were requested for.
     */
    final String code;

    GetDealCallback(DealModel dealModel, String code) {
        this.dealModel = dealModel;
        this.code = code;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        handleResponse(request, (GetDealResponse) response);
    }

    /**
     * A network failure posts no GetDealEvent.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<GetDealResponse> request, GetDealResponse response) {
        GetDealEvent event = new GetDealEvent();
        event.success = response.success;
        // event.code here is the caller's code, not a status code from the reply; message is not
        // forwarded.
        event.code = code;
        if (response.data != null) {
            event.deals = response.data.dealList;
        }
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
