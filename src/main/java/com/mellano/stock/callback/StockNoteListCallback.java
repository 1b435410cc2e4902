/*
 * Builds a StockNoteEvent from a stock note list reply and posts it on the default EventBus.
 * Paging numbers and the note list come from data when present, and success is always copied.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockNoteListResponse;
import com.mellano.stock.event.StockNoteEvent;
import de.greenrobot.event.EventBus;

class StockNoteListCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;

    StockNoteListCallback(NoteModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RequestBase request, Object data) {
        // Casts to StockNoteListResponse; any other type throws ClassCastException.
        onResponse(request, (StockNoteListResponse)data);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void onResponse(RequestBase<StockNoteListResponse> request, StockNoteListResponse ret) {
        // 收到请求
        StockNoteEvent stockNoteEvent = new StockNoteEvent();
        // ret.data may be absent on a failure reply; code and message are not copied.
        if (ret.data != null) {
            stockNoteEvent.total = ret.data.total;
            stockNoteEvent.size = ret.data.size;
            stockNoteEvent.page = ret.data.page;

            // The reply's notes list becomes stockNoteList; without data it stays null while
            // total, size and page keep their defaults.
            stockNoteEvent.stockNoteList = ret.data.notes;
        }

        stockNoteEvent.success = ret.success;


        EventBus.getDefault().post(stockNoteEvent);
    }
}
