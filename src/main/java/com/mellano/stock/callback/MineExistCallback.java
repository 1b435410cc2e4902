/*
 * Turns the reply of a mine-exist check for one stock code into a StockMineExistEvent posted
 * through EventBus.getDefault().post. The stock code is fixed at construction, onSuccess passes
 * each reply to handleMineExist, and that method posts one event per reply. The shared model is
 * not touched.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockMineExistResponse;
import com.mellano.stock.event.StockMineExistEvent;
import com.mellano.stock.log.Urls;

class MineExistCallback implements InternetClient.NetworkCallback<StockMineExistResponse> {

    final StockModel model;
    final String stockCode;

    MineExistCallback(StockModel model , String stockCode) {
        this.model = model;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(RequestBase request, StockMineExistResponse response) {
        handleMineExist(request, response);
    }

    /**
     * Field code is the stock code on success and the response code on failure.
     */
    public void handleMineExist(RequestBase<StockMineExistResponse> requestBase, StockMineExistResponse stockMineExistResponse) {
        Urls.consume("[[StockModel::StockMineExistResponse]] success , ret : " + stockMineExistResponse.toString());
        if(stockMineExistResponse.success){
            StockMineExistEvent stockMineExistEvent = new StockMineExistEvent();
            stockMineExistEvent.success = stockMineExistResponse.success;
            // Only data.mine is forwarded. A null data on a success reply throws before the event
            // is posted.
            stockMineExistEvent.isMine = stockMineExistResponse.data.mine;
            // Tagging the event with the constructor's stock code lets listeners tell which stock
            // the isMine answer belongs to when several checks are in flight.
            stockMineExistEvent.code = stockCode;
            EventBus.getDefault().post(stockMineExistEvent);
        }else{
            // On failure isMine stays unset, so listeners must check success before trusting it.
            StockMineExistEvent stockMineExistEvent = new StockMineExistEvent();
            stockMineExistEvent.success = stockMineExistResponse.success;
            stockMineExistEvent.code = stockMineExistResponse.code;
            stockMineExistEvent.message = stockMineExistResponse.message;
            EventBus.getDefault().post(stockMineExistEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
