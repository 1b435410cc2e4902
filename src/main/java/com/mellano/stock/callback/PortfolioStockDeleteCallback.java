/*
 * Reports the outcome of removing a stock from a portfolio as a PortfolioStockDeleteEvent.
 * onSuccess forwards the parsed reply to handleResponse, which hands its description to
 * Urls.consume. It then posts an event whose fields depend on the server's success flag, and the
 * referenced PortfolioModel is left as it is.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfolioStockDeleteResponse;
import com.mellano.stock.event.PortfolioStockDeleteEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class PortfolioStockDeleteCallback implements InternetClient.NetworkCallback<PortfolioStockDeleteResponse> {

    final PortfolioModel portfolioModel;

    PortfolioStockDeleteCallback(PortfolioModel portfolioModel) {
        this.portfolioModel = portfolioModel;
    }

    @Override
    public void onSuccess(RequestBase<PortfolioStockDeleteResponse> requestBase, PortfolioStockDeleteResponse responseBase) {
        handleResponse(requestBase,responseBase);
    }

    @Override
    public void onFailed(RequestBase<PortfolioStockDeleteResponse> requestBase) {

    }

    public void handleResponse(RequestBase<PortfolioStockDeleteResponse> requestBase, PortfolioStockDeleteResponse portfolioStockDeleteResponse) {
        Urls.consume("[[PortfolioModel::PortfolioStockDeleteRequest]] success , ret : " + portfolioStockDeleteResponse.toString());

        if (portfolioStockDeleteResponse.success) {
            // Success carries only the flag; code and message stay unset.
            final PortfolioStockDeleteEvent event = new PortfolioStockDeleteEvent();
            event.success = portfolioStockDeleteResponse.success;
            EventBus.getDefault().post(event);
        } else {
            // On failure, the server's code and message ride along with the false flag, so a
            // refused removal posts success=false plus that code and message.
            final PortfolioStockDeleteEvent event = new PortfolioStockDeleteEvent();
            event.success = portfolioStockDeleteResponse.success;
            event.code = portfolioStockDeleteResponse.code;
            event.message = portfolioStockDeleteResponse.message;

            EventBus.getDefault().post(event);
        }
    }
}
