/*
 * Converts a capital main reply into a CapitalMainEvent posted on the default EventBus; onSuccess
 * casts the raw reply and hands it to onResponse, which fills the event differently by outcome.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.CapitalMainResponse;
import com.mellano.stock.event.CapitalMainEvent;
import com.mellano.stock.log.Urls;
import de.greenrobot.event.EventBus;

class CapitalMainCallback implements InternetClient.NetworkCallback {

    final NoteModel owner;

    CapitalMainCallback(NoteModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RequestBase request, Object data) {
        // A reply of any type other than CapitalMainResponse makes this cast throw
        // ClassCastException.
        onResponse(request, (CapitalMainResponse)data);
    }

    @Override
    public void onFailed(RequestBase request) {

    }

    public void onResponse(RequestBase<CapitalMainResponse> request, CapitalMainResponse ret) {
        Urls.consume("[[NoteModel::CapitalMainResponse]] success , ret : " + ret.toString());

        // 收到请求
        if (ret.success) {
            CapitalMainEvent capitalMainEvent = new CapitalMainEvent();
            capitalMainEvent.success = ret.success;
            capitalMainEvent.data = ret.data;
            EventBus.getDefault().post(capitalMainEvent);

        } else {
            CapitalMainEvent capitalMainEvent = new CapitalMainEvent();
            capitalMainEvent.success = ret.success;
            capitalMainEvent.code = ret.code;
            capitalMainEvent.message = ret.message;
            EventBus.getDefault().post(capitalMainEvent);
        }

    }
}
