/*
 * Maps a stock note detail reply onto a StockNoteDetailEvent and posts it on the default EventBus.
 * Paging values, strategies, ownership, comment, tags and the stock's name and code come from the
 * reply's data when it exists. Otherwise only success is copied.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockNoteDetailResponse;
import com.mellano.stock.event.StockNoteDetailEvent;
import de.greenrobot.event.EventBus;

class StockNoteDetailCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;

    StockNoteDetailCallback(NoteModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RequestBase request, Object data) {
        // Casts to StockNoteDetailResponse; a mismatched type throws ClassCastException.
        onResponse(request, (StockNoteDetailResponse)data);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void onResponse(RequestBase<StockNoteDetailResponse> request, StockNoteDetailResponse ret) {
        // 收到请求
        StockNoteDetailEvent stockNoteDetailEvent = new StockNoteDetailEvent();
        stockNoteDetailEvent.success = ret.success;

        // Reads ret.data only when present; code and message are not forwarded.
        if (ret.data != null) {
            stockNoteDetailEvent.total = ret.data.total;
            stockNoteDetailEvent.page = ret.data.page;
            stockNoteDetailEvent.size = ret.data.size;
            stockNoteDetailEvent.strategies = ret.data.strategies;
            // Several fields change name on the way: mine becomes isMine, tags becomes tag, and
            // name and code become stockName and stockCode.
            stockNoteDetailEvent.isMine = ret.data.mine;
            stockNoteDetailEvent.comment = ret.data.comment;
            stockNoteDetailEvent.tag = ret.data.tags;
            stockNoteDetailEvent.stockName = ret.data.name;
            stockNoteDetailEvent.stockCode = ret.data.code;
        }
        EventBus.getDefault().post(stockNoteDetailEvent);
    }
}
