/*
 * Receives the mine-stock list reply that StockModel.loadMineStocks requests and publishes it as a
 * MineStockEvent. On success, handleResponse replaces the contents of the model's loadMineStocks
 * list with the returned stocks and posts that same list. On a reported failure it posts only
 * success, code and message, and the model's list is left untouched.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.MineStockListResponse;
import com.mellano.stock.api.StockData;
import com.mellano.stock.event.MineStockEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class MineStockListCallback implements InternetClient.NetworkCallback<MineStockListResponse> {

    final StockModel stockModel;

    MineStockListCallback(StockModel stockModel) {
        this.stockModel = stockModel;
    }

    @Override
    public void onSuccess(RequestBase<MineStockListResponse> request, MineStockListResponse response) {
        handleResponse(request, response);
    }

    @Override
    public void onFailed(RequestBase<MineStockListResponse> requestBase) {

    }

    public void handleResponse(RequestBase<MineStockListResponse> request, MineStockListResponse response) {
        Urls.consume("[[StockModel::getMineStock]] success , ret : " + response.toString());
        if (response.success) {
            // Clearing first makes the list mirror only the latest reply instead of building up
            // across calls. A null stocks array leaves it empty, but data itself must be non-null
            // on this path.
            stockModel.loadMineStocks.clear();

            if (response.data.stocks != null) {
                for (StockData stockData : response.data.stocks) {
                    stockModel.loadMineStocks.add(stockData);
                }
            }
            final MineStockEvent event = new MineStockEvent();
            event.success = response.success;
            // The event holds the model's own list, not a copy, so a later successful reply clears
            // and refills what subscribers already received.
            event.datas = stockModel.loadMineStocks;
            event.code = response.code;
            EventBus.getDefault().post(event);
        } else {
            final MineStockEvent event = new MineStockEvent();
            event.success = response.success;
            event.code = response.code;
            event.message = response.message;
            EventBus.getDefault().post(event);
        }
    }
}
