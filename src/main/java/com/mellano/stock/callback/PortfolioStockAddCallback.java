/*
 * Reports the outcome of adding a stock to a portfolio as a PortfolioStockAddEvent on the default
 * EventBus. handleResponse hands a description of the reply to Urls.consume. It then posts the
 * success flag alone, or the flag with the server's code and message when the server reports
 * failure. A failed network request only passes a constant string to Urls.consume and posts no
 * event.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfolioStockAddResponse;
import com.mellano.stock.event.PortfolioStockAddEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class PortfolioStockAddCallback implements InternetClient.NetworkCallback<PortfolioStockAddResponse> {

    final PortfolioModel portfolioModel;

    PortfolioStockAddCallback(PortfolioModel portfolioModel) {
        this.portfolioModel = portfolioModel;
    }

    @Override
    public void onSuccess(RequestBase<PortfolioStockAddResponse> requestBase, PortfolioStockAddResponse responseBase) {
        handleResponse(requestBase, responseBase);
    }

    @Override
    public void onFailed(RequestBase<PortfolioStockAddResponse> requestBase) {
        Urls.consume("11111111111111");
    }

    public void handleResponse(RequestBase<PortfolioStockAddResponse> requestBase, PortfolioStockAddResponse portfolioStockAddResponse) {
        Urls.consume("[[PortfolioModel::portfolioStockAddRequest]] success , ret : " + portfolioStockAddResponse.toString());

        if (portfolioStockAddResponse.success) {
            final PortfolioStockAddEvent event = new PortfolioStockAddEvent();
            event.success = portfolioStockAddResponse.success;

            EventBus.getDefault().post(event);
        } else {
            // The failure branch copies code and message, while success leaves both at their
            // defaults, so subscribers should read them only when success is false.
            final PortfolioStockAddEvent event = new PortfolioStockAddEvent();
            event.success = portfolioStockAddResponse.success;
            event.code = portfolioStockAddResponse.code;
            event.message = portfolioStockAddResponse.message;
            EventBus.getDefault().post(event);

        }
    }
}
