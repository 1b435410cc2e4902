/*
 * Converts the reply to a portfolio delete request into a PortfolioDeleteEvent on the default
 * EventBus. handleResponse first passes a tagged description of the response to Urls.consume. It
 * then posts an event whose fields depend on the server's success flag, and it leaves
 * PortfolioModel unchanged.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfolioDeleteResponse;
import com.mellano.stock.event.PortfolioDeleteEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class PortfolioDeleteCallback implements InternetClient.NetworkCallback<PortfolioDeleteResponse> {

    final PortfolioModel portfolioModel;

    PortfolioDeleteCallback(PortfolioModel portfolioModel) {
        this.portfolioModel = portfolioModel;
    }

    @Override
    public void onSuccess(RequestBase<PortfolioDeleteResponse> requestBase, PortfolioDeleteResponse responseBase) {
        handleResponse(requestBase, responseBase);
    }

    @Override
    public void onFailed(RequestBase<PortfolioDeleteResponse> requestBase) {

    }

    public void handleResponse(RequestBase<PortfolioDeleteResponse> requestBase, PortfolioDeleteResponse portfolioDeleteResponse) {

        Urls.consume("[[PortfolioModel::PortfolioDeleteRequest]] success , ret : " + portfolioDeleteResponse.toString());
        if (portfolioDeleteResponse.success) {

            // A successful delete sets only the flag; code and message keep their default values.
            final PortfolioDeleteEvent event = new PortfolioDeleteEvent();
            event.success = portfolioDeleteResponse.success;
            EventBus.getDefault().post(event);

        } else {
            // On failure, the server's code and message travel with the event alongside the false
            // flag.
            final PortfolioDeleteEvent event = new PortfolioDeleteEvent();
            event.success = portfolioDeleteResponse.success;
            event.code = portfolioDeleteResponse.code;
            event.message = portfolioDeleteResponse.message;

            EventBus.getDefault().post(event);
        }
    }
}
