/*
 * Republishes the reply to a favorite removal from FavoriteManager.removeFavorite as a
 * RemoveFavoriteEvent on the default EventBus. The event carries only success, code and message.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.RemoveFavoriteResponse;
import com.mellano.stock.event.RemoveFavoriteEvent;
import com.mellano.stock.log.Urls;

class RemoveFavoriteCallback implements InternetClient.NetworkCallback {

    final FavoriteManager favoriteManager;

    RemoveFavoriteCallback(FavoriteManager favoriteManager) {
        this.favoriteManager = favoriteManager;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires a RemoveFavoriteResponse; any other type throws ClassCastException.
        handleResponse(request, (RemoveFavoriteResponse) response);
    }

    /**
     * A network failure posts no RemoveFavoriteEvent.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<RemoveFavoriteResponse> request, RemoveFavoriteResponse response) {
        // The trace is written whatever response.success holds.
        Urls.consume("[[FavoriteModel::removeFavorite]] success, ret : " + response.toString());
        RemoveFavoriteEvent event = new RemoveFavoriteEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

}
