/*
 * Handles the reply that lists the user's portfolios. On success, handleResponse rebuilds
 * PortfolioModel.portfolios from data.portfolios and posts a PortfolioListEvent whose results
 * field references that list. On a reported failure it posts success, code and message and keeps
 * the old list. Unlike its neighbours, it passes nothing to Urls.consume.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfoliosData;
import com.mellano.stock.api.PortfolioListResponse;
import com.mellano.stock.event.PortfolioListEvent;

import de.greenrobot.event.EventBus;

class PortfolioListCallback implements InternetClient.NetworkCallback<PortfolioListResponse> {

    final PortfolioModel portfolioModel;

    PortfolioListCallback(PortfolioModel portfolioModel) {
        this.portfolioModel = portfolioModel;
    }

    @Override
    public void onSuccess(RequestBase<PortfolioListResponse> request, PortfolioListResponse response) {
        handleResponse(request, response);
    }

    @Override
    public void onFailed(RequestBase<PortfolioListResponse> requestBase) {

    }

    public void handleResponse(RequestBase<PortfolioListResponse> requestBase, PortfolioListResponse portfolioListResponse) {
        if (portfolioListResponse.success) {

            // The list is cleared so it holds exactly this reply's portfolios: a reply of 2 after
            // a previous 5 leaves 2. A null portfolios array leaves it empty.
            portfolioModel.portfolios.clear();

            if (portfolioListResponse.data.portfolios != null) {
                for (PortfoliosData portfolios : portfolioListResponse.data.portfolios) {
                    portfolioModel.portfolios.add(portfolios);
                }
            }

            final PortfolioListEvent event = new PortfolioListEvent();
            event.success = portfolioListResponse.success;
            // This is the same list object the model keeps, not a copy.
            event.results = portfolioModel.portfolios;

            EventBus.getDefault().post(event);
        } else {
            final PortfolioListEvent event = new PortfolioListEvent();
            event.success = portfolioListResponse.success;
            event.code = portfolioListResponse.code;
            event.message = portfolioListResponse.message;

            EventBus.getDefault().post(event);
        }
    }
}
