/*
 * Turns an everyday note detail reply into an EverydayNoteDetailEvent for the default EventBus.
 * The callback is built with the requested date and stamps that date onto the event. Subscribers
 * therefore learn which day a reply belongs to even when the reply carries no data.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.EverydayNoteDetailResponse;
import com.mellano.stock.event.EverydayNoteDetailEvent;
import com.mellano.stock.log.Urls;
import de.greenrobot.event.EventBus;

class EverydayNoteDetailCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;
    /**
     * The requested day, kept for the whole request so it can be copied into the event.
     */
    final String date;

    EverydayNoteDetailCallback(NoteModel owner, String date) {
        this.owner = owner;
        this.date = date;
    }

    @Override
    public void onSuccess(RequestBase request, Object data) {
        // The cast requires an EverydayNoteDetailResponse; a different type throws
        // ClassCastException.
        onResponse(request, (EverydayNoteDetailResponse)data);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void onResponse(RequestBase<EverydayNoteDetailResponse> request, EverydayNoteDetailResponse ret) {
        Urls.consume("[[NoteModel::getEverydayNoteDetail]] success , ret : " + ret.toString());

        // 收到请求
        EverydayNoteDetailEvent everydayNoteDetailEvent = new EverydayNoteDetailEvent();
        everydayNoteDetailEvent.success = ret.success;
        everydayNoteDetailEvent.code = ret.code;
        everydayNoteDetailEvent.message = ret.message;
        // ret.data may be absent, for example when success is false, so it is read only when present.
        if (ret.data != null) {
            everydayNoteDetailEvent.stockList = ret.data.stockList;
            everydayNoteDetailEvent.dealList = ret.data.dealList;
            everydayNoteDetailEvent.favoriteList = ret.data.favoriteList;
            everydayNoteDetailEvent.strategyList = ret.data.strategyList;
            everydayNoteDetailEvent.memo = ret.data.memo;
            // capital and capitalChangeP are doubles, so without data they stay 0.0 on the event,
            // which a subscriber cannot tell apart from a real zero.
            everydayNoteDetailEvent.capital = ret.data.capital;
            everydayNoteDetailEvent.capitalChangeP = ret.data.capitalChangeP;
        }
        everydayNoteDetailEvent.date = date;
        EventBus.getDefault().post(everydayNoteDetailEvent);
    }
}
