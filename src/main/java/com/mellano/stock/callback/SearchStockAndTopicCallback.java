/*
 * Relays the reply to SearchModel.searchStockAndTopic as a SearchStockAndTopicEvent on the default
 * EventBus; onSuccess casts, and handleResponse fills the event, taking stocks and topics from the
 * data body only for a successful reply.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.SearchStockAndTopicResponse;
import com.mellano.stock.event.SearchStockAndTopicEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class SearchStockAndTopicCallback implements InternetClient.NetworkCallback {

    final SearchModel owner;

    SearchStockAndTopicCallback(SearchModel owner) {
        this.owner = owner;
    }

    public void onSuccess(RequestBase request, Object responseD) {
        SearchStockAndTopicResponse response = (SearchStockAndTopicResponse) responseD;

        handleResponse(request, response);
    }

    public void handleResponse(RequestBase<SearchStockAndTopicResponse> request, SearchStockAndTopicResponse response) {
        Urls.consume("[[OthersModel::SearchStockAndTopic]] success , ret : " + response.toString());

        SearchStockAndTopicEvent event = new SearchStockAndTopicEvent();



        // Status fields are copied for both outcomes, so a failed reply still reaches subscribers
        // with its code and message.
        event.success = response.success;
        event.code = response.code;
        event.message = response.message;

        if (response.success) {
            // Both lists are passed on by reference from the response.
            event.stocks = response.data.stocks;
            event.topics = response.data.topics;
        }

        EventBus.getDefault().post(event);
    }

    /**
     * Network failures post nothing.
     */
    public void onFailed(RequestBase request) {

    }
}
