/*
 * Delivers a track reply for one stock code to listeners as a StockTrackEvent posted through
 * EventBus.getDefault().post. The stock code is fixed when the callback is built, onSuccess
 * forwards each reply to handleTrack, and that method posts exactly one event per reply.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockTrackResponse;
import com.mellano.stock.event.StockTrackEvent;
import com.mellano.stock.log.Urls;

class TrackCallback implements InternetClient.NetworkCallback<StockTrackResponse> {
    final StockModel model;
    final String stockCode;

    TrackCallback(StockModel model , String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockTrackResponse response) {
        handleTrack(request, response);
    }

    /**
     * Unlike most callbacks here, field code holds the requested stock code on both branches, so
     * failures can still be matched to their stock.
     */
    public void handleTrack(RequestBase<StockTrackResponse> requestBase, StockTrackResponse stockLastResponse) {
        Urls.consume("[[StockModel::StockKLineMonthResponse]] success , ret : " + stockLastResponse.toString());
        if(stockLastResponse.success){
            StockTrackEvent event = new StockTrackEvent();
            event.success = stockLastResponse.success;
            // data is forwarded as is, with no null check, and nothing is stored in the shared
            // model.
            event.data = stockLastResponse.data;
            event.code = stockCode;
            EventBus.getDefault().post(event);
        }else{
            // The reply's own code is dropped on failure. Only the flag, the stock code and
            // message reach listeners.
            StockTrackEvent event = new StockTrackEvent();
            event.success = stockLastResponse.success;
            event.code = stockCode;
            event.message = stockLastResponse.message;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
