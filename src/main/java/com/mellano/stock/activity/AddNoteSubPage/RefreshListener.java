/*
 * Handles the swipe-down gesture by posting StopRefreshTask to run 3 seconds later. No data is
 * reloaded, so the spinner simply runs for that time.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final AddStockNoteActivity activity;

    RefreshListener(AddStockNoteActivity addStockNoteActivity) {
        this.activity = addStockNoteActivity;
    }

    @Override
    public void onRefresh() {
        activity.handler.postDelayed(new StopRefreshTask(this), 3000);
    }
}
