/*
 * Handles the portfolio back-test reply and publishes it as a PortfolioBackTestEvent. On success,
 * handleResponse refills PortfolioModel.backTests from data.backTestList and posts an event
 * pointing at that list. On a reported failure it posts success, code and message instead, and the
 * model list keeps its previous items.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfolioBackTestResponse;
import com.mellano.stock.event.PortfolioBackTestEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class PortfolioBackTestCallback implements InternetClient.NetworkCallback<PortfolioBackTestResponse> {

    final PortfolioModel portfolioModel;

    PortfolioBackTestCallback(PortfolioModel portfolioModel) {
        this.portfolioModel = portfolioModel;
    }

    @Override
    public void onSuccess(RequestBase<PortfolioBackTestResponse> requestBase, PortfolioBackTestResponse responseBase) {
        handleResponse(requestBase, responseBase);

    }

    @Override
    public void onFailed(RequestBase<PortfolioBackTestResponse> requestBase) {

    }

    public void handleResponse(RequestBase<PortfolioBackTestResponse> requestBase, PortfolioBackTestResponse portfolioBackTestResponse) {

        Urls.consume("[[PortfolioModel::PortfolioBackTestRequest]] success , ret : " + portfolioBackTestResponse.toString());

        if (portfolioBackTestResponse.success) {

            // The list is cleared before filling so it mirrors only this reply. If backTestList is
            // null, the list ends up empty, so a previous 3 items become 0.
            portfolioModel.backTests.clear();

            if (portfolioBackTestResponse.data.backTestList != null) {
                for (PortfolioBackTestResponse.BackTestItem backTestItem : portfolioBackTestResponse.data.backTestList) {
                    portfolioModel.backTests.add(backTestItem);
                }
            }

            final PortfolioBackTestEvent event = new PortfolioBackTestEvent();
            event.success = portfolioBackTestResponse.success;
            // Subscribers share the model's list object. event.code stays unset on this path,
            // unlike in the failure branch.
            event.backTest = portfolioModel.backTests;

            EventBus.getDefault().post(event);
        } else {
            final PortfolioBackTestEvent event = new PortfolioBackTestEvent();
            event.success = portfolioBackTestResponse.success;
            event.code = portfolioBackTestResponse.code;
            event.message = portfolioBackTestResponse.message;

            EventBus.getDefault().post(event);
        }
    }
}
