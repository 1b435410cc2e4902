package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockTimelineResponse;
import com.mellano.stock.event.StockTimelineEvent;
import com.mellano.stock.log.Urls;

/**
 * Posts a StockTimelineEvent on both success and failure.
 */
class TimelineCallback implements InternetClient.NetworkCallback<StockTimelineResponse> {
    final StockModel model;
    final String stockCode;

    TimelineCallback(StockModel model , String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockTimelineResponse response) {
        handleTimeline(request, response);
    }

    public void handleTimeline(RequestBase<StockTimelineResponse> requestBase, StockTimelineResponse stockTimelineResponse) {
        Urls.consume("[[StockModel::StockTimelineResponse]] success , ret : " + stockTimelineResponse.toString());
        if(stockTimelineResponse.success){
            StockTimelineEvent stockTimelineEvent = new StockTimelineEvent();
            // On success code carries the requested stock code, so subscribers can match the
            // reply to the stock they asked for.
            stockTimelineEvent.success = stockTimelineResponse.success;
            stockTimelineEvent.data = stockTimelineResponse.data;
            stockTimelineEvent.code = stockCode;
            EventBus.getDefault().post(stockTimelineEvent);
        }else{
            // Failures show up as StockTimelineEvent carrying the requested stock code, so
            // timeline subscribers see the error.
            StockTimelineEvent stockTimelineEvent = new StockTimelineEvent();
            stockTimelineEvent.success = stockTimelineResponse.success;
            stockTimelineEvent.code = stockCode;
            stockTimelineEvent.message = stockTimelineResponse.message;
            EventBus.getDefault().post(stockTimelineEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
