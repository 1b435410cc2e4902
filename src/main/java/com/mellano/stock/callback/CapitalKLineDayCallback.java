/*
 * Turns the capital daily K-line reply into a CapitalKLineDayEvent on the default EventBus,
 * choosing the payload by response.success. A successful reply forwards data but leaves code and
 * message unset; a failed one forwards code and message but not data.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.CapitalKLineDayResponse;
import com.mellano.stock.event.CapitalKLineDayEvent;
import com.mellano.stock.log.Urls;

/**
 * Converts the capital daily K-line reply into a CapitalKLineDayEvent; onFailed is empty.
 */
class CapitalKLineDayCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    CapitalKLineDayCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires the client to return a CapitalKLineDayResponse; any other type throws
        // ClassCastException.
        handleResponse(request, (CapitalKLineDayResponse) response);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<CapitalKLineDayResponse> request, CapitalKLineDayResponse response) {


        // The reply is traced before the branch, so failed replies are passed to Urls.consume too.
        Urls.consume("[[CapitalKLineDayResponse]] success , ret : " + response.toString());
        // Subscribers must branch on event.success: when true only data is meaningful, when false
        // only code and message are.
        if(response.success){
            CapitalKLineDayEvent event = new CapitalKLineDayEvent();
            event.success = response.success;
            event.data = response.data;
            // dispatch the result event
            de.greenrobot.event.EventBus.getDefault().post(event);
        }else{
            CapitalKLineDayEvent event = new CapitalKLineDayEvent();
            event.success = response.success;
            event.code = response.code;
            event.message = response.message;
            de.greenrobot.event.EventBus.getDefault().post(event);
        }
    }

}
