/*
 * Turns off the stock detail swipe refresh spinner when run. It reaches the fragment through the
 * listener that posted it.
 */
package com.mellano.stock.fragment.stockDetailPage;

class StockDetailRefreshTask implements Runnable {
    final StockDetailRefreshListener refreshListener;

    StockDetailRefreshTask(StockDetailRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
