/*
 * Reports the outcome of a sort request as a StockSortEvent posted through
 * EventBus.getDefault().post. The callback is built with a stock code, onSuccess forwards each
 * reply to handleSort, and that method posts exactly one event per reply based on its success
 * flag.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockSortResponse;
import com.mellano.stock.event.StockSortEvent;
import com.mellano.stock.log.Urls;

class SortCallback implements InternetClient.NetworkCallback<StockSortResponse> {
    final StockModel model;
    final String stockCode;

    SortCallback(StockModel model , String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockSortResponse response) {
        handleSort(request, response);
    }

    /**
     * Field code is the stock code on success but the response code on failure.
     */
    public void handleSort(RequestBase<StockSortResponse> requestBase, StockSortResponse stockMineRemoveResponse) {
        // A null reply throws at toString, before any event is built.
        Urls.consume("[[StockModel::StockMineAdd]] success , ret : " + stockMineRemoveResponse.toString());
        if(stockMineRemoveResponse.success){
            // The success event carries only the flag and the stock code. No reply data is
            // forwarded, so listeners learn only that the sort went through.
            StockSortEvent stockSortEvent = new StockSortEvent();
            stockSortEvent.success = stockMineRemoveResponse.success;
            stockSortEvent.code = stockCode;
            EventBus.getDefault().post(stockSortEvent);
        }else{
            // The failure event adds the reply's message.
            StockSortEvent stockSortEvent = new StockSortEvent();
            stockSortEvent.success = stockMineRemoveResponse.success;
            stockSortEvent.code = stockMineRemoveResponse.code;
            stockSortEvent.message = stockMineRemoveResponse.message;
            EventBus.getDefault().post(stockSortEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
