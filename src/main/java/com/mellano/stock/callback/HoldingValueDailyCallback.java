/*
 * Relays the reply to NoteModel's daily holding value request as a HoldingValueDailyEvent on the
 * default EventBus, tagging it with the string the callback was built with; onSuccess casts and
 * handleResponse assembles the event.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.HoldingValueDailyResponse;
import com.mellano.stock.event.HoldingValueDailyEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class HoldingValueDailyCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;

    /**
     * Given at construction and copied into the event's date field, so each pending request
     * carries its own value back to subscribers.
     */
    final String symbol;

    HoldingValueDailyCallback(NoteModel owner, String symbol) {
        this.symbol = symbol;

        this.owner = owner;
    }

    public void onSuccess(RequestBase request, Object responseD) {
        HoldingValueDailyResponse response = (HoldingValueDailyResponse) responseD;

        handleResponse(request, response);
    }

    /**
     * response.data is read only when present, so a failure reply with no data body still posts
     * its event.
     */
    public void handleResponse(RequestBase<HoldingValueDailyResponse> request, HoldingValueDailyResponse response) {
        Urls.consume("[[NoteModel::getHoldingValueDaily]] success , ret : " + response.toString());

        HoldingValueDailyEvent event = new HoldingValueDailyEvent();

        event.success = response.success;
        event.code = response.code;
        event.message = response.message;

        if (response.data != null) {
            event.holdingValueStockList = response.data.stockList;
        }
        // Set after the data check, so the value reaches subscribers even when the reply has no
        // data.
        event.date = symbol;

        EventBus.getDefault().post(event);
    }

    public void onFailed(RequestBase request) {

    }
}
