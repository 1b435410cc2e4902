/*
 * Delivers a page of stock search results for portfolios as a PortfolioStockSearchEvent. Unlike
 * the list callbacks, handleResponse stores nothing in PortfolioModel. On success it copies the
 * paging numbers and the stocks collection straight from the reply's data into the event. On a
 * reported failure it posts only success, code and message.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.PortfolioStockSearchResponse;
import com.mellano.stock.event.PortfolioStockSearchEvent;
import com.mellano.stock.log.Urls;

import de.greenrobot.event.EventBus;

class PortfolioStockSearchCallback implements InternetClient.NetworkCallback<PortfolioStockSearchResponse> {

    final PortfolioModel portfolioModel;

    PortfolioStockSearchCallback(PortfolioModel portfolioModel) {
        this.portfolioModel = portfolioModel;
    }

    @Override
    public void onSuccess(RequestBase<PortfolioStockSearchResponse> requestBase, PortfolioStockSearchResponse portfolioStockSearchResponse) {
        handleResponse(requestBase, portfolioStockSearchResponse);
    }

    @Override
    public void onFailed(RequestBase<PortfolioStockSearchResponse> requestBase) {

    }


    public void handleResponse(RequestBase<PortfolioStockSearchResponse> requestBase, PortfolioStockSearchResponse portfolioStockSearchResponse) {
        Urls.consume("[[PortfolioModel::PortfolioStockSearchRequest]] success , ret : " + portfolioStockSearchResponse.toString());

        if (portfolioStockSearchResponse.success) {
            final PortfolioStockSearchEvent event = new PortfolioStockSearchEvent();
            event.success = portfolioStockSearchResponse.success;
            // page, size and total are taken unchanged from the reply. data must be non-null
            // whenever success is true, since all four reads go through it.
            event.page = portfolioStockSearchResponse.data.page;
            event.size = portfolioStockSearchResponse.data.size;
            event.total = portfolioStockSearchResponse.data.total;
            // The event references the reply's own stocks collection; nothing here copies it or
            // merges it with earlier pages.
            event.stocks = portfolioStockSearchResponse.data.stocks;
            EventBus.getDefault().post(event);

        } else {
            final PortfolioStockSearchEvent event = new PortfolioStockSearchEvent();
            event.success = portfolioStockSearchResponse.success;
            event.code = portfolioStockSearchResponse.code;
            event.message = portfolioStockSearchResponse.message;

            EventBus.getDefault().post(event);
        }
    }
}
