/*
 * Receives the reply to an add-favorite request sent by FavoriteManager.addFavorite and
 * republishes it as an AddFavoriteEvent on the default EventBus. Only success, code and message
 * are forwarded; no other reply field is read.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.AddFavoriteResponse;
import com.mellano.stock.event.AddFavoriteEvent;
import com.mellano.stock.log.Urls;

class AddFavoriteCallback implements InternetClient.NetworkCallback {

    final FavoriteManager favoriteManager;

    AddFavoriteCallback(FavoriteManager favoriteManager) {
        this.favoriteManager = favoriteManager;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast assumes the client hands back an AddFavoriteResponse for this request; any
        // other type throws ClassCastException here.
        handleResponse(request, (AddFavoriteResponse) response);
    }

    /**
     * Nothing is posted on failure, so subscribers waiting for an AddFavoriteEvent hear nothing.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<AddFavoriteResponse> request, AddFavoriteResponse response) {

        // The trace text is built from response.toString() whatever the value of response.success.
        Urls.consume("[[FavoriteModel::addFavorite]] success, ret : " + response.toString());

        AddFavoriteEvent event = new AddFavoriteEvent();
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;
        // dispatch the result event
        de.greenrobot.event.EventBus.getDefault().post(event);

    }

}
