/*
 * Relays each today-news reply from InternetClient to EventBus subscribers as a
 * TodayNewsListEvent. NewsStrategyModel.fetchTodayNewsList creates one instance for each request,
 * and onSuccess hands the response to handleResponse.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.TodayNewsListResponse;
import com.mellano.stock.event.TodayNewsListEvent;
import com.mellano.stock.log.Urls;

/**
 * Posts one TodayNewsListEvent carrying every response field, whether or not the call succeeded.
 */
class TodayNewsListCallback implements InternetClient.NetworkCallback<TodayNewsListResponse> {

    final NewsStrategyModel model;


    TodayNewsListCallback(NewsStrategyModel model) {
        this.model = model;
    }

    @Override
    public void onFailed(RequestBase<TodayNewsListResponse> request) {


    }


    /**
     * The raw RequestBase parameter is passed on to the typed handleResponse as an unchecked
     * conversion.
     */
    @Override
    public void onSuccess(RequestBase request, TodayNewsListResponse response) {
        handleResponse(request, response);
    }

    public void handleResponse(RequestBase<TodayNewsListResponse> request, TodayNewsListResponse response) {
        // Logs response.data.newsList when data is present, then posts the event even on failure.
        Urls.consume("[[NewsModel::getTodayNewsList]] success" + " , " + "ret : " + (response.data != null ? String.valueOf(response.data.newsList) : "null"));

        // All four fields are copied without branching, so subscribers should branch on success
        // rather than on which fields happen to be filled.
        TodayNewsListEvent event2 = new TodayNewsListEvent();
        event2.success = response.success;
        event2.code = response.code;
        event2.message = response.message;
        event2.data = response.data;
        EventBus.getDefault().post(event2);

    }


}
