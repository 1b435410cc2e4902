/*
 * Delayed task posted by RefreshListener that turns off the swipe refresh spinner in that
 * listener's activity.
 */
package com.mellano.stock.activity.AddNoteSubPage;

class StopRefreshTask implements Runnable {

    final RefreshListener refreshListener;

    StopRefreshTask(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.activity.mSwipeRefreshLayout.setRefreshing(false);
    }
}
