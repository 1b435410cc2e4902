/*
 * Turns a news-list response into a NewsListEvent on the default EventBus. The event carries the
 * tag given at construction, so subscribers can match it to their request. NewsStrategyModel
 * creates one instance for each fetchNewsList call, and onSuccess hands the response to
 * handleResponse.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.NewsListResponse;
import com.mellano.stock.event.NewsListEvent;
import com.mellano.stock.log.Urls;

class NewsListCallback implements InternetClient.NetworkCallback<NewsListResponse> {

    final NewsStrategyModel model;
    /**
     * Copied into every posted event; NewsStrategyModel passes the request token here.
     */
    final String tag;


    NewsListCallback(NewsStrategyModel model, String tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public void onFailed(RequestBase<NewsListResponse> request) {


    }


    @Override
    public void onSuccess(RequestBase request, NewsListResponse response) {
        handleResponse(request, response);
    }

    /**
     * Success events carry data and failure events carry code and message, so subscribers must
     * check success before reading either; the tag is set in both branches.
     */
    public void handleResponse(RequestBase<NewsListResponse> request, NewsListResponse response) {
        Urls.consume("[[NewsModel::NewsList]] success" + " , " + "ret : " + response.toString());
        if (response.success) {
            NewsListEvent newsListEvent = new NewsListEvent();
            newsListEvent.success = response.success;
            newsListEvent.data = response.data;
            newsListEvent.tag = tag;
            EventBus.getDefault().post(newsListEvent);

        } else {
            NewsListEvent newsListEvent = new NewsListEvent();
            newsListEvent.success = response.success;
            newsListEvent.code = response.code;
            newsListEvent.message = response.message;
            newsListEvent.tag = tag;
            EventBus.getDefault().post(newsListEvent);

        }
    }


}
