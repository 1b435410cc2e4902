/*
 * Relays the reply to SearchModel.searchNoteList as a SearchNoteListEvent on the default EventBus;
 * onSuccess casts the raw reply, and handleResponse copies the status fields, then the total and
 * note list when the reply succeeded.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.SearchNoteListResponse;
import com.mellano.stock.event.SearchNoteListEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class SearchNoteListCallback implements InternetClient.NetworkCallback {

    final SearchModel owner;

    SearchNoteListCallback(SearchModel owner) {
        this.owner = owner;
    }

    public void onSuccess(RequestBase request, Object responseD) {
        SearchNoteListResponse response = (SearchNoteListResponse) responseD;

        handleResponse(request, response);
    }

    public void handleResponse(RequestBase<SearchNoteListResponse> request, SearchNoteListResponse response) {
        Urls.consume("[[OthersModel::SearchNoteList]] success , ret : " + response.toString());

        SearchNoteListEvent event = new SearchNoteListEvent();

        event.success = response.success;
        event.code = response.code;
        event.message = response.message;

        // A failed reply leaves total and noteList unset, so subscribers must check success before
        // paging with them.
        if (response.success) {
            event.total = response.data.total;
            event.noteList = response.data.noteList;
        }

        EventBus.getDefault().post(event);
    }

    /**
     * A network failure posts no event.
     */
    public void onFailed(RequestBase request) {

    }
}
