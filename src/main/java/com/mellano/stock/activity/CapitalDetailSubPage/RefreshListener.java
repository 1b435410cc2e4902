/*
 * Pull-to-refresh handler that asks the adapter to reload account data. It then schedules
 * RefreshRunnable on the activity's handler to hide the spinner 3000 ms later.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CapitalDetailActivity activity;

    RefreshListener(CapitalDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onRefresh() {
        activity.adapter.reloadAccountData();
        activity.handler.postDelayed(new RefreshRunnable(this), 3000);
    }
}
