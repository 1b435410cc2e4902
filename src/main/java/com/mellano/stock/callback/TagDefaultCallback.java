/*
 * Loads the default tag strings into the shared model.hotStockCodes list and announces them with a
 * DefaultTagEvent posted through EventBus.getDefault().post. onSuccess hands each reply to
 * handleTagDefault, which posts one event per reply.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockTagDefaultResponse;
import com.mellano.stock.event.DefaultTagEvent;
import com.mellano.stock.log.Urls;

class TagDefaultCallback implements InternetClient.NetworkCallback<StockTagDefaultResponse> {

    final StockModel model;

    TagDefaultCallback(StockModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(RequestBase request, StockTagDefaultResponse response) {
        handleTagDefault(request, response);
    }

    public void handleTagDefault(RequestBase<StockTagDefaultResponse> requestBase, StockTagDefaultResponse stockIndexResponse) {
        Urls.consume("[[StockModel::getStockTagDefault]] success , ret : " + stockIndexResponse.toString());
        // Cleared before the success check, so a failed reply also empties hotStockCodes,
        // including the list that listeners got from an earlier event.
        model.hotStockCodes.clear();
        if (stockIndexResponse.success) {

            // A null tags array leaves the list empty but still posts a success event. A null data
            // throws here, after the clear.
            if(stockIndexResponse.data.tags != null){
                for (String stockTagResponse : stockIndexResponse.data.tags) {
                    model.hotStockCodes.add(stockTagResponse);
                }
            }

            DefaultTagEvent defaultTagEvent = new DefaultTagEvent();
            defaultTagEvent.success = stockIndexResponse.success;
            // The event holds the model's own list, so a later reply changes it under earlier
            // listeners.
            defaultTagEvent.tag = model.hotStockCodes;
            EventBus.getDefault().post(defaultTagEvent);
        } else {
            DefaultTagEvent defaultTagEvent = new DefaultTagEvent();
            defaultTagEvent.success = stockIndexResponse.success;
            defaultTagEvent.code = stockIndexResponse.code;
            defaultTagEvent.message = stockIndexResponse.message;
            EventBus.getDefault().post(defaultTagEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
