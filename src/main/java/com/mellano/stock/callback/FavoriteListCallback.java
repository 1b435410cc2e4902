/*
 * Turns a favorite list reply into a FavoriteListEvent and posts it on the default EventBus. The
 * event is tagged with the type of the FavoriteListRequest that produced it. The success branch
 * forwards data, and the failure branch forwards code and message instead.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.FavoriteListRequest;
import com.mellano.stock.api.FavoriteListResponse;
import com.mellano.stock.event.FavoriteListEvent;
import com.mellano.stock.log.Urls;

class FavoriteListCallback implements InternetClient.NetworkCallback {

    final FavoriteManager favoriteManager;

    FavoriteListCallback(FavoriteManager favoriteManager) {
        this.favoriteManager = favoriteManager;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires a FavoriteListResponse; any other type throws ClassCastException.
        handleResponse(request, (FavoriteListResponse) response);
    }

    /**
     * A network failure posts no FavoriteListEvent.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<FavoriteListResponse> request, FavoriteListResponse response) {

        Urls.consume("[[FavoriteModel::favoriteList]] success , ret : " + response.toString());
        if(response.success){
            FavoriteListEvent event = new FavoriteListEvent();
            event.success = response.success;
            // The request must be a FavoriteListRequest, as FavoriteManager.favoriteList sends;
            // any other request type throws ClassCastException. Type is echoed back so subscribers
            // can tell replies for different list types apart.
            event.type = ((FavoriteListRequest) request).type;
            event.data = response.data;
            // dispatch the result event
            de.greenrobot.event.EventBus.getDefault().post(event);
        }else{
            FavoriteListEvent event = new FavoriteListEvent();
            event.success = response.success;
            event.type = ((FavoriteListRequest) request).type;
            event.code = response.code;
            event.message = response.message;
            de.greenrobot.event.EventBus.getDefault().post(event);
        }
    }

}
