/*
 * Copies a trading-date check reply into a CheckIfTradingDateEvent and posts it on the default
 * EventBus. Besides success, code and message, it takes isTradingDate from the nested
 * checkIfTradingDate object, not from a data field.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.CheckIfTradingDateResponse;
import com.mellano.stock.event.CheckIfTradingDateEvent;

class CheckIfTradingDateCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    CheckIfTradingDateCallback(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires a CheckIfTradingDateResponse; any other type throws
        // ClassCastException.
        handleResponse(request, (CheckIfTradingDateResponse) response);
    }

    /**
     * A network failure posts no CheckIfTradingDateEvent.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<CheckIfTradingDateResponse> request, CheckIfTradingDateResponse response) {
        CheckIfTradingDateEvent event = new CheckIfTradingDateEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // response.checkIfTradingDate may be absent from a reply; isTradingDate then keeps its
        // default and the event still goes out.
        if (response.checkIfTradingDate != null) {
            // Subscribers should check success first, as isTradingDate alone cannot tell a false
            // answer from a missing one.
            event.isTradingDate = response.checkIfTradingDate.tradingDate;
        }
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
