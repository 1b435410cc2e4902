/*
 * Hides the detail activity's pull-to-refresh spinner, reaching it through the refresh listener
 * that posted this runnable.
 */
package com.mellano.stock.activity.StockGroup;

class RefreshStopRunnable implements Runnable{
    final StockGroupRefreshListener listener;

    RefreshStopRunnable(StockGroupRefreshListener target){
        this.listener=target;
    }

    @Override
    public void run() {
        listener.activity.mSwipeRefreshLayout.setRefreshing(false);
    }
}
