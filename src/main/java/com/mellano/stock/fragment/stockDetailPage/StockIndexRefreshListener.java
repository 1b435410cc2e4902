package com.mellano.stock.fragment.stockDetailPage;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull to refresh only hides the spinner after 3 seconds. No data is reloaded.
 */
class StockIndexRefreshListener implements SwipeRefreshLayout.a {
    final StockIndexDetailFragment fragment;

    StockIndexRefreshListener(StockIndexDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.refreshHandler.postDelayed(new StockIndexRefreshTask(this), 3 * 1000);
    }
}
