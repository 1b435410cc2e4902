/*
 * Passes the blocks related to one stock code on to listeners as a StockRelativeBlocksEvent
 * through EventBus.getDefault().post. The stock code is set when the callback is built, and
 * onSuccess hands each reply to handleRelativeBlocks, which posts one event per reply.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockRelativeBlocksResponse;
import com.mellano.stock.event.StockRelativeBlocksEvent;
import com.mellano.stock.log.Urls;

/**
 * Posts a StockRelativeBlocksEvent on success and on failure.
 */
class RelativeBlocksCallback implements InternetClient.NetworkCallback<StockRelativeBlocksResponse> {


    final StockModel model;
    final String stockCode;

    RelativeBlocksCallback(StockModel model , String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockRelativeBlocksResponse response) {
        handleRelativeBlocks(request, response);
    }

    public void handleRelativeBlocks(RequestBase<StockRelativeBlocksResponse> requestBase, StockRelativeBlocksResponse stockRelativeBlocksResponse) {
        // The reply is logged first, so a null reply throws here before any event exists.
        Urls.consume("[[StockModel::StockRelativeBlocksResponse]] success , ret : " + stockRelativeBlocksResponse.toString());
        // Listeners for StockRelativeBlocksEvent see failures too, with success set to false.
        if(stockRelativeBlocksResponse.success){
            StockRelativeBlocksEvent event = new StockRelativeBlocksEvent();
            event.success = stockRelativeBlocksResponse.success;
            // Only data.blocks is forwarded. A null data throws before anything is posted.
            event.data = stockRelativeBlocksResponse.data.blocks;
            event.code = stockCode;
            EventBus.getDefault().post(event);
        }else{
            StockRelativeBlocksEvent event = new StockRelativeBlocksEvent();
            event.success = stockRelativeBlocksResponse.success;
            // Both branches put the requested stock code in code. The reply's own code is never
            // forwarded, and failures can still be matched to a stock.
            event.code = stockCode;
            // message is copied only on failure.
            event.message = stockRelativeBlocksResponse.message;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
