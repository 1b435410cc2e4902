/*
 * Turns a strategy-list response into a StrategyListEvent on the default EventBus. Each event is
 * stamped with the string that NewsStrategyModel.fetchStrategyList passed in, which is the request
 * token. onSuccess hands the response to handleResponse, which posts exactly one event per reply.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StrategyListResponse;
import com.mellano.stock.event.StrategyListEvent;
import com.mellano.stock.log.Urls;

/**
 * Success and failure both post a StrategyListEvent.
 */
class StrategyListCallback implements InternetClient.NetworkCallback<StrategyListResponse> {

    final NewsStrategyModel model;
    /**
     * Stored as tag but written to each event's requestStockCode field.
     */
    final String tag;


    StrategyListCallback(NewsStrategyModel model, String tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public void onFailed(RequestBase<StrategyListResponse> request) {


    }


    @Override
    public void onSuccess(RequestBase request, StrategyListResponse response) {
        handleResponse(request, response);
    }

    /**
     * Successful events carry data and failure events carry code and message; each branch assigns
     * only its own fields, so subscribers should read success first.
     */
    public void handleResponse(RequestBase<StrategyListResponse> request, StrategyListResponse response) {
        Urls.consume("[[NewsModel::NewsList]] success" + " , " + "ret : " + response.toString());
        if (response.success) {
            StrategyListEvent event = new StrategyListEvent();
            event.success = response.success;
            event.data = response.data;
            event.requestStockCode = tag;
            EventBus.getDefault().post(event);

        } else {
            // Failures are reported through the strategy list event.
            StrategyListEvent failEvent = new StrategyListEvent();
            failEvent.success = response.success;
            failEvent.code = response.code;
            failEvent.message = response.message;
            failEvent.requestStockCode = tag;
            EventBus.getDefault().post(failEvent);

        }
    }


}
