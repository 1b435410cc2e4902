/*
 * Turns a holding rate reply into a HoldingRateEvent on the default EventBus. The event is tagged
 * with the stock code supplied at construction and carries the index name, list and stock name
 * when the reply has data.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.HoldingRateResponse;
import com.mellano.stock.event.HoldingRateEvent;
import com.mellano.stock.log.Urls;

class HoldingRateCallback implements InternetClient.NetworkCallback {

    final DealModel dealModel;
    /**
     * The code this callback was created for, copied to the event because the reply's own code is
     * not read.
     */
    final String code;

    HoldingRateCallback(DealModel dealModel, String code) {
        this.dealModel = dealModel;
        this.code = code;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires a HoldingRateResponse; any other type throws ClassCastException.
        handleResponse(request, (HoldingRateResponse) response);
    }

    /**
     * A network failure posts no HoldingRateEvent.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<HoldingRateResponse> request, HoldingRateResponse response) {

        Urls.consume("[[DealModel::HoldingRateResponse]] success , ret : " + response.toString());
        HoldingRateEvent event = new HoldingRateEvent();
        event.success = response.success;
        // stockCode is set from the constructor in every case, so even an empty reply says which
        // stock it answers.
        event.stockCode = code;
        // response.data may be absent even if success is false, and no code or message is
        // forwarded, so it is read only when present.
        if (response.data != null) {
            event.indexName = response.data.indexName;
            event.list = response.data.list;
            event.stockName = response.data.name;
        }
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
