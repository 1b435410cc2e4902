/*
 * Handles the reply to FavoriteManager.checkFavorite by posting a CheckFavoriteEvent on the
 * default EventBus. The event carries the status fields and, if the reply has data, its result.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.CheckFavoriteResponse;
import com.mellano.stock.event.CheckFavoriteEvent;
import com.mellano.stock.log.Urls;

class CheckFavoriteCallback implements InternetClient.NetworkCallback {

    final FavoriteManager favoriteManager;

    CheckFavoriteCallback(FavoriteManager favoriteManager) {
        this.favoriteManager = favoriteManager;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires a CheckFavoriteResponse; any other type throws ClassCastException.
        handleResponse(request, (CheckFavoriteResponse) response);
    }

    /**
     * A network failure posts no CheckFavoriteEvent, so a subscriber gets no answer at all.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<CheckFavoriteResponse> request, CheckFavoriteResponse response) {
        // The trace is written before the event is built, whatever response.success holds.
        Urls.consume("[[FavoriteModel::checkFavorite]] success, ret : " + response.toString());
        CheckFavoriteEvent event = new CheckFavoriteEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // response.data may be absent on an error reply, so result is only read when data is
        // present.
        if (response.data != null) {
            event.result = response.data.result;
        }
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
