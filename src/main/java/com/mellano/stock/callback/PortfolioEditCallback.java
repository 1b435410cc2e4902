/*
 * Publishes the outcome of a portfolio edit request as a PortfolioEditEvent on the default
 * EventBus. handleResponse hands a description of the reply to Urls.consume. It then posts a bare
 * success event, or, when the server reports failure, one carrying the server's code and message.
 * No model state changes.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfolioEditResponse;
import com.mellano.stock.event.PortfolioEditEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class PortfolioEditCallback implements InternetClient.NetworkCallback<PortfolioEditResponse>{

    final PortfolioModel portfolioModel;

    PortfolioEditCallback(PortfolioModel portfolioModel) {
        this.portfolioModel = portfolioModel;
    }

    @Override
    public void onSuccess(RequestBase<PortfolioEditResponse> requestBase, PortfolioEditResponse responseBase) {
        handleResponse(requestBase, responseBase);
    }

    @Override
    public void onFailed(RequestBase<PortfolioEditResponse> requestBase) {

    }

    public void handleResponse(RequestBase<PortfolioEditResponse>requestBase,PortfolioEditResponse portfolioEditResponse){
        Urls.consume("[[PortfolioModel::PortfolioDeleteRequest]] success , ret : " + portfolioEditResponse.toString());
        if (portfolioEditResponse.success) {

            // Only the flag is copied on success; code and message keep their default values.
            final PortfolioEditEvent event = new PortfolioEditEvent();
            event.success = portfolioEditResponse.success;
            EventBus.getDefault().post(event);

        } else {
            // On failure, the server's code and message are passed through unchanged.
            final PortfolioEditEvent event = new PortfolioEditEvent();
            event.success = portfolioEditResponse.success;
            event.code = portfolioEditResponse.code;
            event.message = portfolioEditResponse.message;

            EventBus.getDefault().post(event);
        }
    }
}
