/*
 * Hides the stock index swipe refresh spinner when run. It reaches the fragment through the
 * listener that posted it with a delay.
 */
package com.mellano.stock.fragment.stockDetailPage;

class StockIndexRefreshTask implements Runnable {
    final StockIndexRefreshListener refreshListener;

    StockIndexRefreshTask(StockIndexRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
