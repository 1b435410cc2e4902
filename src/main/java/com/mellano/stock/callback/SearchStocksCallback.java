/*
 * Handles the reply to SearchModel.searchStocks the same way SearchCallback handles a full search:
 * a success replaces SearchModel's shared result list and posts a SearchEvent pointing at it, and
 * a failure posts a SearchEvent with code and message.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.SearchResponse;
import com.mellano.stock.api.SearchResultData;
import com.mellano.stock.event.SearchEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class SearchStocksCallback implements InternetClient.NetworkCallback {

    final SearchModel owner;

    SearchStocksCallback(SearchModel owner) {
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
            // Because SearchCallback clears the same list, whichever of the two replies arrives
            // last decides its contents; a stock search finishing after a full search replaces the
            // full results.
            owner.searchResults.clear();

            // A null results list leaves the shared list empty, and the event still reports
            // success.
            if (response.data.results != null) {
                for (SearchResultData result : response.data.results) {
                    owner.searchResults.add(result);
                }
            }

            SearchEvent event = new SearchEvent();

            event.success = response.success;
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
