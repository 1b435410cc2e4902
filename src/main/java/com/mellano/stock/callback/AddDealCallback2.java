package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.HoldingEditResponse;
import com.mellano.stock.event.HoldingEditEvent;
import com.mellano.stock.log.Urls;

/**
 * Turns an add-deal reply into a HoldingEditEvent; onFailed is empty, so a network failure
 * produces no event.
 */
class AddDealCallback2 implements InternetClient.NetworkCallback {

    final DealModel dealModel;

    AddDealCallback2(DealModel dealModel) {
        this.dealModel = dealModel;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        handleResponse(request, (HoldingEditResponse) response);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<HoldingEditResponse> request, HoldingEditResponse response) {
        Urls.consume("[[DealModel::addDeal]] success, ret : " + response.toString());
        HoldingEditEvent event = new HoldingEditEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // response.data is read without a null check, even when success is false, so a reply
        // without data throws here and no event is sent.
        event.dealId = response.data.dealId;
        event.stockCode = response.data.stockCode;
        event.stockName = response.data.stockName;
        event.shareVolume = response.data.shareVolume;
        event.dealPrice = response.data.dealPrice;
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
