/*
 * Forwards a stock note code list reply to the default EventBus as a StockNoteCodeListEvent
 * carrying only the stocks and the success flag.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockNoteCodeListResponse;
import com.mellano.stock.event.StockNoteCodeListEvent;
import de.greenrobot.event.EventBus;

class StockNoteCodeListCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;

    StockNoteCodeListCallback(NoteModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RequestBase request, Object data) {
        // Casts to StockNoteCodeListResponse; other types throw ClassCastException.
        onResponse(request, (StockNoteCodeListResponse)data);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void onResponse(RequestBase<StockNoteCodeListResponse> request, StockNoteCodeListResponse ret) {
        // 收到请求
        StockNoteCodeListEvent StockNoteCodeListEvent = new StockNoteCodeListEvent();

        // ret.data may be absent; only stocks and success are passed on.
        if (ret.data != null) {
            StockNoteCodeListEvent.stocks = ret.data.stocks;
        }

        // success is copied whether or not data was present, so a reply without data still posts,
        // with stocks left null.
        StockNoteCodeListEvent.success = ret.success;


        EventBus.getDefault().post(StockNoteCodeListEvent);
    }
}
