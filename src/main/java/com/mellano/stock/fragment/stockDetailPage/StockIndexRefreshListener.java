package com.mellano.stock.fragment.stockDetailPage;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull to refresh reloads the adapter data right away and hides the spinner after 3 seconds.
 */
class StockIndexRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StockIndexDetailFragment fragment;

    StockIndexRefreshListener(StockIndexDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.adapter.releaseData();
        fragment.refreshHandler.postDelayed(new StockIndexRefreshTask(this), 3 * 1000);
    }
}
