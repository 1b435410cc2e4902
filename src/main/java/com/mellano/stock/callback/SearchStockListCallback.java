/*
 * Relays the reply to SearchModel.searchStockList as a SearchStockListEvent on the default
 * EventBus; onSuccess casts the raw reply, and handleResponse copies the status fields plus paging
 * data and stocks when the reply succeeded.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.SearchStockListResponse;
import com.mellano.stock.event.SearchStockListEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class SearchStockListCallback implements InternetClient.NetworkCallback {

    final SearchModel owner;

    SearchStockListCallback(SearchModel owner) {
        this.owner = owner;
    }

    public void onSuccess(RequestBase request, Object responseD) {
        SearchStockListResponse response = (SearchStockListResponse) responseD;

        handleResponse(request, response);
    }

    public void handleResponse(RequestBase<SearchStockListResponse> request, SearchStockListResponse response) {
        Urls.consume("[[OthersModel::SearchStockList]] success , ret : " + response.toString());

        SearchStockListEvent event = new SearchStockListEvent();

        event.success = response.success;
        event.code = response.code;
        event.message = response.message;

        if (response.success) {
            // total, page and size come from the reply rather than the request, so subscribers can
            // place the stocks by the server's own paging values.
            event.total = response.data.total;
            event.page = response.data.page;
            event.size = response.data.size;

            event.stocks = response.data.stocks;
        }

        EventBus.getDefault().post(event);
    }

    /**
     * A network failure posts no event.
     */
    public void onFailed(RequestBase request) {

    }
}
