package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.CheckUpdateResponse;
import com.mellano.stock.event.HoldingEditEvent2;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

/**
 * Handles checkUpdate replies, but posts a HoldingEditEvent2 whose isBuy, isSell and stockName
 * carry the reply's isForce, isUpdate and url.
 */
class CheckUpdateCallback implements InternetClient.NetworkCallback {

    final SearchModel owner;

    CheckUpdateCallback(SearchModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RequestBase request, Object responseD) {
        CheckUpdateResponse response = (CheckUpdateResponse) responseD;

        handleResponse(request, response);
    }

    /**
     * On success only success and the data fields are set. On failure only code and message are
     * set, so subscribers must branch on success.
     */
    public void handleResponse(RequestBase<CheckUpdateResponse> request, CheckUpdateResponse response) {
        Urls.consume("[[OthersModel::CheckUpdate]] success , ret : " + response.toString());

        if (response.success) {
            HoldingEditEvent2 event = new HoldingEditEvent2();

            event.success = response.success;
            event.isBuy = response.data.isForce;
            event.isSell = response.data.isUpdate;
            event.stockName = response.data.url;
            EventBus.getDefault().post(event);
        } else {
            HoldingEditEvent2 event = new HoldingEditEvent2();

            event.success = response.success;
            event.code = response.code;
            event.message = response.message;

            EventBus.getDefault().post(event);
        }
    }

    /**
     * Left empty, so a network failure posts no HoldingEditEvent2.
     */
    public void onFailed(RequestBase request) {

    }
}
