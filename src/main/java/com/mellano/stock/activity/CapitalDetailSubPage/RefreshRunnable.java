/*
 * Delayed task posted by RefreshListener that stops the pull-to-refresh spinner; it runs on the
 * handler's main thread, where the views may be touched.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

class RefreshRunnable implements Runnable {
    final RefreshListener refreshListener;

    RefreshRunnable(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.activity.mSwipeRefreshLayout.setRefreshing(false);
    }
}
