/*
 * Turns the reply to a portfolio reorder request into a PortfolioSortEvent on the default
 * EventBus, after handing a description of the reply to Urls.consume. Success posts only the flag;
 * failure adds the server's code and message. PortfolioModel is held but not changed.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfolioSortResponse;
import com.mellano.stock.event.PortfolioSortEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class PortfolioSortCallback implements InternetClient.NetworkCallback<PortfolioSortResponse> {

    final PortfolioModel portfolioModel;

    PortfolioSortCallback(PortfolioModel portfolioModel) {
        this.portfolioModel = portfolioModel;
    }

    @Override
    public void onSuccess(RequestBase<PortfolioSortResponse> requestBase, PortfolioSortResponse responseBase) {
        handleResponse(requestBase, responseBase);
    }

    @Override
    public void onFailed(RequestBase<PortfolioSortResponse> requestBase) {

    }

    public void handleResponse(RequestBase<PortfolioSortResponse> requestBase, PortfolioSortResponse portfolioSortResponse) {
        Urls.consume("[[PortfolioModel::PortfolioSortResponse]] success , ret : " + portfolioSortResponse.toString());

        if (portfolioSortResponse.success) {
            // The event carries no ordering, only whether the server accepted the request.
            final PortfolioSortEvent event = new PortfolioSortEvent();
            event.success = portfolioSortResponse.success;
            EventBus.getDefault().post(event);
        } else {
            // Failure copies code and message so the cause reaches subscribers.
            final PortfolioSortEvent event = new PortfolioSortEvent();
            event.success = portfolioSortResponse.success;
            event.code = portfolioSortResponse.code;
            event.message = portfolioSortResponse.message;

            EventBus.getDefault().post(event);
        }
    }
}
