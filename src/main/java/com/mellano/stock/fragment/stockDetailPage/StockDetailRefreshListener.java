/*
 * Handles pull to refresh on the stock detail screen by calling the adapter's reloadData at once.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.support.v4.widget.SwipeRefreshLayout;

class StockDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StockDetailFragment fragment;

    StockDetailRefreshListener(StockDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.adapter.reloadData();
        // The spinner is hidden after a fixed 3000 ms delay through the fragment's refreshHandler,
        // however long reloadData takes.
        fragment.refreshHandler.postDelayed(new StockDetailRefreshTask(this), 3 * 1000);
    }
}
