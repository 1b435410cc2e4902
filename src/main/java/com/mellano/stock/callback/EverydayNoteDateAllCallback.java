/*
 * Relays the reply to NoteModel's date-list request as an EverydayNoteDateAllEvent on the default
 * EventBus; onSuccess casts the untyped reply to its concrete response type and passes it to
 * handleResponse, which copies the status fields and the date list.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.EverydayNoteDateAllResponse;
import com.mellano.stock.event.EverydayNoteDateAllEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class EverydayNoteDateAllCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;

    EverydayNoteDateAllCallback(NoteModel owner) {
        this.owner = owner;
    }

    /**
     * The cast assumes the request was built for this reply type; any other response class would
     * throw ClassCastException here.
     */
    public void onSuccess(RequestBase request, Object responseD) {
        EverydayNoteDateAllResponse response = (EverydayNoteDateAllResponse) responseD;

        handleResponse(request, response);
    }

    /**
     * Logs before building the event. dateList is filled only when the reply carries a data
     * object, so a failure reply with no data still posts its event.
     */
    public void handleResponse(RequestBase<EverydayNoteDateAllResponse> request, EverydayNoteDateAllResponse response) {
        Urls.consume("[[NoteModel::getEverydayNoteDateAll]] success , ret : " + response.toString());

        EverydayNoteDateAllEvent event = new EverydayNoteDateAllEvent();

        event.success = response.success;
        event.code = response.code;
        event.message = response.message;

        if (response.data != null) {
            event.dateList = response.data.dateList;
        }

        EventBus.getDefault().post(event);
    }

    /**
     * Nothing is posted on a network failure, so subscribers only hear about replies that arrived.
     */
    public void onFailed(RequestBase request) {

    }
}
