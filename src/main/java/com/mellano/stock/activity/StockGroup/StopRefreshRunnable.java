/*
 * Hides the refresh spinner of the NewStockGroupList that owns the given RefreshListener; it runs
 * on that activity's handler.
 */
package com.mellano.stock.activity.StockGroup;

class StopRefreshRunnable implements Runnable {
    final RefreshListener refreshListener;

    StopRefreshRunnable(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.list.mSwipeRefreshLayout.setRefreshing(false);
    }
}
