/*
 * Receives the reply for a block's stock list, copies its stocks into the shared
 * model.searchResults and posts a StockBlockEvent through EventBus.getDefault().post. onSuccess
 * hands every reply to handleBlockStocks, which picks a success or a failure event by the reply's
 * success flag.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockBlockStocksResponse;
import com.mellano.stock.api.StockData;
import com.mellano.stock.event.StockBlockEvent;
import com.mellano.stock.log.Urls;

class BlockStocksCallback implements InternetClient.NetworkCallback<StockBlockStocksResponse> {

    final StockModel model;

    BlockStocksCallback(StockModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(RequestBase request, StockBlockStocksResponse response) {
        handleBlockStocks(request, response);
    }

    public void handleBlockStocks(RequestBase<StockBlockStocksResponse> requestBase, StockBlockStocksResponse stockBlockStocksResponse) {
        Urls.consume("[[StockModel::StockBlockStocksResponse]] success , ret : " + stockBlockStocksResponse.toString());
        // data is read only after searchResults is cleared, so a null data throws with the list
        // already emptied and no event posted.
        if (stockBlockStocksResponse.success) {
            // Cleared before filling, so the list holds only this reply's stocks. A null stocks
            // array leaves it empty, but the event is still posted.
            model.searchResults.clear();
            if(stockBlockStocksResponse.data.stocks != null){
                for (StockData stockData : stockBlockStocksResponse.data.stocks) {
                    model.searchResults.add(stockData);
                }
            }

            StockBlockEvent stockBlockEvent = new StockBlockEvent();
            stockBlockEvent.success = stockBlockStocksResponse.success;
            stockBlockEvent.data = stockBlockStocksResponse.data;
            // This changes the response data itself: its stockList field now points at the shared
            // model list, so later loads change what earlier listeners hold.
            stockBlockEvent.data.stockList = model.searchResults;
            EventBus.getDefault().post(stockBlockEvent);
        } else {
            // The failure event carries code and message but no data.
            StockBlockEvent stockBlockEvent = new StockBlockEvent();
            stockBlockEvent.success = stockBlockStocksResponse.success;
            stockBlockEvent.code = stockBlockStocksResponse.code;
            stockBlockEvent.message = stockBlockStocksResponse.message;
            EventBus.getDefault().post(stockBlockEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
