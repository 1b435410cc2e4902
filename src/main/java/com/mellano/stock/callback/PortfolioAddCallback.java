/*
 * Relays the reply to PortfolioModel.addPortfolio as a PortfolioAddEvent on the default EventBus;
 * onSuccess casts the raw reply and handleResponse builds one event per reply.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfolioAddResponse;
import com.mellano.stock.event.PortfolioAddEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class PortfolioAddCallback implements InternetClient.NetworkCallback {

    final PortfolioModel owner;

    PortfolioAddCallback(PortfolioModel owner) {
        this.owner = owner;
    }

    public void onSuccess(RequestBase request, Object responseD) {
        PortfolioAddResponse response = (PortfolioAddResponse) responseD;

        handleResponse(request, response);
    }

    public void handleResponse(RequestBase<PortfolioAddResponse> request, PortfolioAddResponse response) {
        Urls.consume("[[PortfolioModel::PortfolioAddRequest]] success , ret : " + response.toString());

        // On success only the new portfolio's id is taken from the data body and code and message
        // are left unset; on failure the reverse holds, status fields are copied and portfolioId
        // stays unset, so subscribers branch on success first.
        if (response.success) {
            PortfolioAddEvent event = new PortfolioAddEvent();

            event.success = response.success;
            event.portfolioId = response.data.portfolioId;

            EventBus.getDefault().post(event);
        } else {
            PortfolioAddEvent event = new PortfolioAddEvent();

            event.success = response.success;
            event.code = response.code;
            event.message = response.message;

            EventBus.getDefault().post(event);
        }
    }

    /**
     * No event is posted on a network failure.
     */
    public void onFailed(RequestBase request) {

    }
}
