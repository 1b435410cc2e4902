/*
 * A pull to refresh only schedules RefreshDoneTask on the activity's handler after 3000 ms; no
 * data is reloaded.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AddDealActivity activity;

    RefreshListener(AddDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.uiHandler.postDelayed(new RefreshDoneTask(this), 3000);
    }
}
