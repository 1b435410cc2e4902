/*
 * Publishes the result of reordering stocks inside a portfolio as a PortfolioStockSortEvent on the
 * default EventBus. handleResponse first hands a description of the reply to Urls.consume. It then
 * posts either the bare success flag or, on a reported failure, the flag with the server's code
 * and message. No model state changes here.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfolioStockSortResponse;
import com.mellano.stock.event.PortfolioStockSortEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class PortfolioStockSortCallback implements InternetClient.NetworkCallback<PortfolioStockSortResponse> {

    final PortfolioModel portfolioModel;

    PortfolioStockSortCallback(PortfolioModel portfolioModel) {
        this.portfolioModel = portfolioModel;
    }

    @Override
    public void onSuccess(RequestBase<PortfolioStockSortResponse> requestBase, PortfolioStockSortResponse responseBase) {
        handleResponse(requestBase, responseBase);
    }

    @Override
    public void onFailed(RequestBase<PortfolioStockSortResponse> requestBase) {

    }

    public void handleResponse(RequestBase<PortfolioStockSortResponse> requestBase, PortfolioStockSortResponse portfolioStockSortResponse) {
        Urls.consume("[[PortfolioModel::PortfolioStockSortResponse]] success , ret : " + portfolioStockSortResponse.toString());

        if (portfolioStockSortResponse.success) {
            // The event carries no stock order, only whether the server accepted the request.
            final PortfolioStockSortEvent event = new PortfolioStockSortEvent();
            event.success = portfolioStockSortResponse.success;
            EventBus.getDefault().post(event);
        } else {
            // On failure, code and message are copied from the reply unchanged.
            final PortfolioStockSortEvent event = new PortfolioStockSortEvent();
            event.success = portfolioStockSortResponse.success;
            event.code = portfolioStockSortResponse.code;
            event.message = portfolioStockSortResponse.message;

            EventBus.getDefault().post(event);
        }
    }
}
