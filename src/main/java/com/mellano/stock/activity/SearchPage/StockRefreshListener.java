/*
 * Reloads the stock results from the first page on a pull-to-refresh, but only when no load is
 * running.
 */
package com.mellano.stock.activity.SearchPage;

import android.support.v4.widget.SwipeRefreshLayout;

import com.mellano.stock.callback.SearchModel;

class StockRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SearchStockActivity activity;

    StockRefreshListener(SearchStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if(this.activity.loadState == SearchStockActivity.LoadState.normal) {
            this.activity.loadState = SearchStockActivity.LoadState.refresh;
            // Resetting page to 1 and then post-incrementing it requests page 1 and leaves page at
            // 2 for the next load.
            this.activity.page = 1;
            SearchModel.getInstance().searchStockList(this.activity.keyword, this.activity.page++, this.activity.pageSize);
        }
    }
}
