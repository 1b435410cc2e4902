/*
 * Relays the reply to SearchModel.searchAllByPage as a SearchAllEvent on the default EventBus;
 * onSuccess casts, and handleResponse copies the status fields, then the results and note count
 * for a successful reply.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.SearchAllResponse;
import com.mellano.stock.event.SearchAllEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class SearchAllCallback implements InternetClient.NetworkCallback {

    final SearchModel owner;

    SearchAllCallback(SearchModel owner) {
        this.owner = owner;
    }

    public void onSuccess(RequestBase request, Object responseD) {
        SearchAllResponse response = (SearchAllResponse) responseD;

        handleResponse(request, response);
    }

    public void handleResponse(RequestBase<SearchAllResponse> request, SearchAllResponse response) {
        Urls.consume("[[OthersModel::SearchAll]] success , ret : " + response.toString());

        SearchAllEvent event = new SearchAllEvent();

        event.success = response.success;
        event.code = response.code;
        event.message = response.message;

        // The data body is read only when success is true, so a failed reply posts an event with
        // results and noteCount left unset.
        if (response.success) {
            event.results = response.data.results;
            event.noteCount = response.data.noteCount;
        }

        EventBus.getDefault().post(event);
    }

    /**
     * Network failures post nothing.
     */
    public void onFailed(RequestBase request) {

    }
}
