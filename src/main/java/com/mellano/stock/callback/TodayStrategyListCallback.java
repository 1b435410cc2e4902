/*
 * Relays each today-strategy reply to EventBus subscribers as a NewsSummaryListEvent rather than a
 * strategy-named event, copying success, code, message and data whatever the outcome.
 * NewsStrategyModel.fetchTodayStrategyList creates it, and onSuccess hands the response to
 * handleResponse.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.TodayStrategyListResponse;
import com.mellano.stock.event.NewsSummaryListEvent;
import com.mellano.stock.log.Urls;

class TodayStrategyListCallback implements InternetClient.NetworkCallback<TodayStrategyListResponse> {

    final NewsStrategyModel model;


    TodayStrategyListCallback(NewsStrategyModel model) {
        this.model = model;
    }

    @Override
    public void onFailed(RequestBase<TodayStrategyListResponse> request) {


    }


    @Override
    public void onSuccess(RequestBase request, TodayStrategyListResponse response) {
        handleResponse(request, response);
    }

    public void handleResponse(RequestBase<TodayStrategyListResponse> request, TodayStrategyListResponse response) {
        Urls.consume("[[NewsModel::getTodayStrategyList]] success" + " , " + "ret : " + response.toString());


        // There is no branch on success: one event carries all four fields, so subscribers read
        // success first to know whether data or code and message apply.
        NewsSummaryListEvent serverdatadetailEvent = new NewsSummaryListEvent();
        serverdatadetailEvent.success = response.success;
        serverdatadetailEvent.code = response.code;
        serverdatadetailEvent.message = response.message;
        serverdatadetailEvent.data = response.data;
        EventBus.getDefault().post(serverdatadetailEvent);
    }


}
