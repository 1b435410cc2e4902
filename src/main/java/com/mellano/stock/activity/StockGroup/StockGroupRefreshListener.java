/*
 * Responds to a swipe-down on the detail screen by requesting the portfolio's details again and
 * scheduling the spinner to stop.
 */
package com.mellano.stock.activity.StockGroup;

import android.support.v4.widget.SwipeRefreshLayout;

import com.mellano.stock.callback.PortfolioModel;

class StockGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final StockGroupDetailActivity activity;

    StockGroupRefreshListener(StockGroupDetailActivity target){
        this.activity=target;
    }

    @Override
    public void onRefresh() {
        PortfolioModel.getInstance().getPortfolioDetail(activity.portfolioId);
        // The spinner is cleared after a fixed 3000 ms delay on the activity's handler, not when
        // the detail response arrives.
        activity.handler.postDelayed(new RefreshStopRunnable(this), 3000);
    }
}
