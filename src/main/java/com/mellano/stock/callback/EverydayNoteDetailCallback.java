package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.EverydayNoteDetailResponse;
import com.mellano.stock.event.EverydayNoteDetailEvent;
import com.mellano.stock.log.Urls;
import de.greenrobot.event.EventBus;

/**
 * Keeps the requested date so the posted event names the date that was asked for.
 */
class EverydayNoteDetailCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;
    final String date;

    EverydayNoteDetailCallback(NoteModel owner, String date) {
        this.owner = owner;
        this.date = date;
    }

    @Override
    public void onSuccess(RequestBase request, Object data) {
        onResponse(request, (EverydayNoteDetailResponse)data);
    }

    /**
     * Failures post nothing, so the screen for that date stays waiting.
     */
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
        // Reads ret.data before looking at success, so a reply with no data throws here.
        everydayNoteDetailEvent.stockList = ret.data.stockList;
        everydayNoteDetailEvent.dealList = ret.data.dealList;
        everydayNoteDetailEvent.favoriteList = ret.data.favoriteList;
        everydayNoteDetailEvent.strategyList = ret.data.strategyList;
        everydayNoteDetailEvent.memo = ret.data.memo;
        // Taken from the request instead of the response, so the event always names the date that
        // was asked for.
        everydayNoteDetailEvent.date = date;
        everydayNoteDetailEvent.capital = ret.data.capital;
        everydayNoteDetailEvent.capitalChangeP = ret.data.capitalChangeP;
        EventBus.getDefault().post(everydayNoteDetailEvent);
    }
}
