package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StrategyListResponse;
import com.mellano.stock.event.NewsListEvent;
import com.mellano.stock.event.StrategyListEvent;
import com.mellano.stock.log.Urls;

/**
 * Success posts a StrategyListEvent; failure posts a NewsListEvent, so strategy failures reach
 * news list subscribers.
 */
class StrategyListCallback implements InternetClient.NetworkCallback<StrategyListResponse> {

    final NewsStrategyModel model;
    final String tag;


    StrategyListCallback(NewsStrategyModel model, String tag) {
        this.model = model;
        this.tag = tag;
    }

    /**
     * Empty, so a failed request posts nothing.
     */
    @Override
    public void onFailed(RequestBase<StrategyListResponse> request) {


    }


    @Override
    public void onSuccess(RequestBase request, StrategyListResponse response) {
        handleResponse(request, response);
    }

    public void handleResponse(RequestBase<StrategyListResponse> request, StrategyListResponse response) {
        // Shares the news list log label, so strategy results look like news results in the log.
        Urls.consume("[[NewsModel::NewsList]] success" + " , " + "ret : " + response.toString());
        if (response.success) {
            StrategyListEvent event = new StrategyListEvent();
            event.success = response.success;
            event.data = response.data;
            event.requestStockCode = tag;
            EventBus.getDefault().post(event);

        } else {
            // Failures are reported through the news list event.
            NewsListEvent newsListEvent = new NewsListEvent();
            newsListEvent.success = response.success;
            newsListEvent.code = response.code;
            newsListEvent.message = response.message;
            // The tag matches the strategy call, which lets news list subscribers filter out
            // failures from this call.
            newsListEvent.tag = tag;
            EventBus.getDefault().post(newsListEvent);

        }
    }


}
