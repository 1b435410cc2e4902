/*
 * Loads hot tag strings into the shared model.mineStockCodes list and announces them as a
 * HotTagEvent posted through EventBus.getDefault().post. onSuccess routes each reply to
 * handleTagHot, which posts one event per reply.
 */
package com.mellano.stock.callback;

import de.greenrobot.event.EventBus;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.StockTagHotResponse;
import com.mellano.stock.event.HotTagEvent;
import com.mellano.stock.log.Urls;

class TagHotCallback implements InternetClient.NetworkCallback<StockTagHotResponse> {

    final StockModel model;

    TagHotCallback(StockModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(RequestBase request, StockTagHotResponse response) {
        handleTagHot(request, response);
    }

    public void handleTagHot(RequestBase<StockTagHotResponse> requestBase, StockTagHotResponse stockIndexResponse) {
        Urls.consume("[[StockModel::getStockTagHot]] success , ret : " + stockIndexResponse.toString());
        // Cleared before success is checked, so even a failed reply leaves mineStockCodes empty.
        model.mineStockCodes.clear();
        if (stockIndexResponse.success) {

            // A null tags array still yields a success event with an empty list. A null data
            // throws here, after the list was cleared.
            if(stockIndexResponse.data.tags != null){
                for (String stockTagResponse : stockIndexResponse.data.tags) {
                    model.mineStockCodes.add(stockTagResponse);
                }
            }

            HotTagEvent hotTagEvent = new HotTagEvent();
            hotTagEvent.success = stockIndexResponse.success;
            // Listeners receive the model's list itself, which the next reply will clear and
            // refill.
            hotTagEvent.tag = model.mineStockCodes;
            EventBus.getDefault().post(hotTagEvent);
        } else {
            HotTagEvent hotTagEvent = new HotTagEvent();
            hotTagEvent.success = stockIndexResponse.success;
            hotTagEvent.code = stockIndexResponse.code;
            hotTagEvent.message = stockIndexResponse.message;
            EventBus.getDefault().post(hotTagEvent);
        }
    }

    @Override
    public void onFailed(RequestBase request) {

    }
}
