/*
 * Receives the reply to SearchModel.checkUpdate and relays it as a CheckUpdateEvent on the default
 * EventBus, with onSuccess casting the raw reply before handleResponse builds the event.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.CheckUpdateResponse;
import com.mellano.stock.event.CheckUpdateEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

/**
 * Handles checkUpdate replies and posts a CheckUpdateEvent whose isForce, isUpdate and url
 * carry the reply's.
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

    public void handleResponse(RequestBase<CheckUpdateResponse> request, CheckUpdateResponse response) {
        // The full reply text goes to Urls.consume before anything is read from it, for both
        // outcomes.
        Urls.consume("[[OthersModel::CheckUpdate]] success , ret : " + response.toString());

        // Only a successful reply has its data object read; the other branch fills code and
        // message instead, so subscribers see either the update fields or the error fields, never
        // both.
        if (response.success) {
            CheckUpdateEvent event = new CheckUpdateEvent();

            event.success = response.success;
            event.isForce = response.data.isForce;
            event.isUpdate = response.data.isUpdate;
            event.url = response.data.url;
            EventBus.getDefault().post(event);
        } else {
            // A new event is built here too, so a failed reply still reaches subscribers with
            // success false.
            CheckUpdateEvent event = new CheckUpdateEvent();

            event.success = response.success;
            event.code = response.code;
            event.message = response.message;

            EventBus.getDefault().post(event);
        }
    }

    /**
     * Left empty, so a network failure posts no CheckUpdateEvent.
     */
    public void onFailed(RequestBase request) {

    }
}
