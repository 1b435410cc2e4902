/*
 * Converts the everyday note list reply into an EverydayNoteEvent and posts it on the default
 * EventBus. The status fields are always copied; total and the note list are copied only when the
 * reply has data.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.EverydayNoteListResponse;
import com.mellano.stock.event.EverydayNoteEvent;
import com.mellano.stock.log.Urls;
import de.greenrobot.event.EventBus;

class EverydayNoteListCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;

    EverydayNoteListCallback(NoteModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RequestBase request, Object data) {
        // Casts to EverydayNoteListResponse; another type throws ClassCastException.
        onResponse(request, (EverydayNoteListResponse)data);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void onResponse(RequestBase<EverydayNoteListResponse> request, EverydayNoteListResponse ret) {
        Urls.consume("[[EverydayNoteModel::getEverydayNoteList]] success , ret : " + ret.toString());

        // 收到请求
        EverydayNoteEvent everydayNoteEvent = new EverydayNoteEvent();
        everydayNoteEvent.success = ret.success;
        everydayNoteEvent.code = ret.code;
        everydayNoteEvent.message = ret.message;

        // ret.data may be absent when success is false, so it is read only when present.
        if (ret.data != null) {
            // Without data, total keeps its int default 0 and everydayNoteList stays null; the
            // reply's noteList field becomes everydayNoteList on the event.
            everydayNoteEvent.total = ret.data.total;
            everydayNoteEvent.everydayNoteList = ret.data.noteList;
        }
        EventBus.getDefault().post(everydayNoteEvent);
    }
}
