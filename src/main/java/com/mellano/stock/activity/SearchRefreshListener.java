/*
 * Swipe-to-refresh handler that reruns the search with true, the same argument the keyboard and
 * toolbar paths pass.
 */
package com.mellano.stock.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SearchPortfolioStockActivity activity;

    SearchRefreshListener(SearchPortfolioStockActivity aSearchPortfolioStockActivity) {
        this.activity = aSearchPortfolioStockActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.search(true);
    }
}
