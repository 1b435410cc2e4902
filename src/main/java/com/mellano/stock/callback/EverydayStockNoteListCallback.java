/*
 * Converts NoteModel's daily stock note list reply into an EverydayStockNoteListEvent on the
 * default EventBus: onSuccess casts, and handleResponse copies success, code and message plus the
 * strategy list when the reply has data.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.EverydayStockNoteListResponse;
import com.mellano.stock.event.EverydayStockNoteListEvent;

import de.greenrobot.event.EventBus;

class EverydayStockNoteListCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;

    EverydayStockNoteListCallback(NoteModel owner) {
        this.owner = owner;
    }

    public void onSuccess(RequestBase request, Object responseD) {
        EverydayStockNoteListResponse response = (EverydayStockNoteListResponse) responseD;

        handleResponse(request, response);
    }

    /**
     * response.data is read only when present, so a failed response with no data body still posts
     * its event.
     */
    public void handleResponse(RequestBase<EverydayStockNoteListResponse> request, EverydayStockNoteListResponse response) {
        EverydayStockNoteListEvent event = new EverydayStockNoteListEvent();

        event.success = response.success;
        event.code = response.code;
        event.message = response.message;

        if (response.data != null) {
            event.strategyList = response.data.strategyList;
        }

        // Posted once per reply regardless of success, so subscribers must check success before
        // using strategyList, which is left unset when data is absent.
        EventBus.getDefault().post(event);
    }

    /**
     * A network failure posts no event.
     */
    public void onFailed(RequestBase request) {

    }
}
