/*
 * Handles the portfolio detail reply. On success, handleResponse replaces the contents of
 * PortfolioModel.portfolioDetails with the returned PortfolioStock entries and posts a
 * PortfolioDetailEvent whose stocks field is that same list. On a reported failure it posts an
 * event with only success, code and message, and portfolioDetails stays as it was.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfolioDetailResponse;
import com.mellano.stock.event.PortfolioDetailEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class PortfolioDetailCallback implements InternetClient.NetworkCallback<PortfolioDetailResponse> {

    final PortfolioModel portfolioModel;

    PortfolioDetailCallback(PortfolioModel portfolioModel) {
        this.portfolioModel = portfolioModel;
    }

    @Override
    public void onSuccess(RequestBase<PortfolioDetailResponse> requestBase, PortfolioDetailResponse responseBase) {
        handleResponse(requestBase, responseBase);
    }

    @Override
    public void onFailed(RequestBase<PortfolioDetailResponse> requestBase) {

    }


    public void handleResponse(RequestBase<PortfolioDetailResponse> requestBase, PortfolioDetailResponse portfolioDetailResponse) {
        Urls.consume("[[PortfolioModel::PortfolioDetailRequest]] success , ret : " + portfolioDetailResponse.toString());
        if (portfolioDetailResponse.success) {

            // Emptying first keeps entries from an earlier reply out of the new result. A null
            // stocks array yields an empty list, but data must be present whenever success is
            // true.
            portfolioModel.portfolioDetails.clear();

            if (portfolioDetailResponse.data.stocks != null) {
                for (PortfolioDetailResponse.PortfolioStock portfolioDetails : portfolioDetailResponse.data.stocks) {
                    portfolioModel.portfolioDetails.add(portfolioDetails);
                }
            }

            final PortfolioDetailEvent event = new PortfolioDetailEvent();
            event.success = portfolioDetailResponse.success;
            // Subscribers get a reference to the model's list, so the next successful detail reply
            // changes it under them.
            event.stocks = portfolioModel.portfolioDetails;
            EventBus.getDefault().post(event);

        } else {
            final PortfolioDetailEvent event = new PortfolioDetailEvent();
            event.success = portfolioDetailResponse.success;
            event.code = portfolioDetailResponse.code;
            event.message = portfolioDetailResponse.message;

            EventBus.getDefault().post(event);
        }
    }
}
