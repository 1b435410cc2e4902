/*
 * A pull-to-refresh only schedules StopRefreshRunnable on the activity's handler three seconds
 * later; no data is reloaded.
 */
package com.mellano.stock.activity.StockGroup;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewStockGroupList list;

    RefreshListener(NewStockGroupList list) {
        this.list = list;
    }

    @Override
    public void onRefresh() {
        list.handler.postDelayed(new StopRefreshRunnable(this), 3000);
    }
}
