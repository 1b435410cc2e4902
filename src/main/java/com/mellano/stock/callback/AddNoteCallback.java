/*
 * Receives the reply to a note save, turns it into an AddNoteEvent and posts it on the default
 * EventBus; onSuccess casts the raw data and hands it to onResponse.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.AddNoteResponse;
import com.mellano.stock.event.AddNoteEvent;
import com.mellano.stock.log.Urls;
import de.greenrobot.event.EventBus;

class AddNoteCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;

    AddNoteCallback(NoteModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RequestBase request, Object data) {
        // The cast assumes the client decoded an AddNoteResponse; any other type throws
        // ClassCastException here.
        onResponse(request, (AddNoteResponse)data);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void onResponse(RequestBase<AddNoteResponse> request, AddNoteResponse ret) {
        Urls.consume("[[NoteModel::saveNote]] success, ret : " + ret.toString());

        // 收到请求
        AddNoteEvent addNoteEvent = new AddNoteEvent();
        addNoteEvent.success = ret.success;
        addNoteEvent.code = ret.code;
        addNoteEvent.message = ret.message;

        // ret.data is passed on without a null check, so a reply lacking data yields a null
        // strategyData.
        addNoteEvent.strategyData = ret.data;

        EventBus.getDefault().post(addNoteEvent);
    }
}
