/*
 * Fills the shared model.hotStocks list from an index reply's indexes and announces the result as
 * a MineStockListEvent through EventBus.getDefault().post. onSuccess routes every reply to
 * handleIndex, which posts one event per reply whether or not the reply reports success.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockData;
import com.mellano.stock.api.StockIndexResponse;
import com.mellano.stock.event.MineStockListEvent;
import com.mellano.stock.log.Urls;

class IndexCallback implements InternetClient.NetworkCallback<StockIndexResponse> {

    final StockModel model;

    IndexCallback(StockModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(RequestBase request, StockIndexResponse response) {
        handleIndex(request, response);
    }

    public void handleIndex(RequestBase<StockIndexResponse> requestBase, StockIndexResponse stockIndexResponse) {
        Urls.consume("[[StockModel::getStockIndex]] success , ret : " + stockIndexResponse.toString());
        if (stockIndexResponse.success) {
            // Cleared first, so the list holds only this reply's indexes. A null indexes array
            // leaves it empty, yet the event still goes out. A null data throws after the clear
            // and before posting.
            model.hotStocks.clear();
            if (stockIndexResponse.data.indexes != null) {
                for (StockData stockData : stockIndexResponse.data.indexes) {
                    model.hotStocks.add(stockData);
                }
            }

            MineStockListEvent mineStockListEvent = new MineStockListEvent();
            mineStockListEvent.success = stockIndexResponse.success;
            mineStockListEvent.code = stockIndexResponse.code;
            // The event gets the model's own list rather than a copy, so a later index reply
            // changes what earlier listeners hold.
            mineStockListEvent.datas = model.hotStocks;
            EventBus.getDefault().post(mineStockListEvent);
        } else {
            MineStockListEvent mineStockListEvent = new MineStockListEvent();
            mineStockListEvent.success = stockIndexResponse.success;
            mineStockListEvent.code = stockIndexResponse.code;
            mineStockListEvent.message = stockIndexResponse.message;
            EventBus.getDefault().post(mineStockListEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
