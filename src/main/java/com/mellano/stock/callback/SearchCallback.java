/*
 * Handles the reply to SearchModel.search: on success it replaces SearchModel's shared result list
 * with the reply's results and posts a SearchEvent pointing at that list; on failure it posts a
 * SearchEvent with the error code and message.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.SearchResponse;
import com.mellano.stock.api.SearchResultData;
import com.mellano.stock.event.SearchEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class SearchCallback implements InternetClient.NetworkCallback {

    final SearchModel owner;

    SearchCallback(SearchModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RequestBase request, Object responseD) {
        SearchResponse response = (SearchResponse) responseD;

        handleResponse(request, response);
    }

    public void handleResponse(RequestBase<SearchResponse> request, SearchResponse response) {
        Urls.consume("[[OthersModel::Search]] success , ret : " + response.toString());

        if (response.success) {
            // Clearing first means a reply with three results leaves exactly three entries, even
            // after an earlier search left ten.
            owner.searchResults.clear();

            if (response.data.results != null) {
                for (SearchResultData result : response.data.results) {
                    owner.searchResults.add(result);
                }
            }

            SearchEvent event = new SearchEvent();

            event.success = response.success;
            // The event carries the owner's list itself, not a copy, so a later search also
            // changes what earlier subscribers hold.
            event.results = owner.searchResults;

            EventBus.getDefault().post(event);
        } else {
            SearchEvent event = new SearchEvent();

            event.success = response.success;
            event.code = response.code;
            event.message = response.message;

            EventBus.getDefault().post(event);
        }
    }

    public void onFailed(RequestBase request) {

    }
}
