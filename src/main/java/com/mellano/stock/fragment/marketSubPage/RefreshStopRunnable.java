/*
 * Stops the my-stock swipe-refresh spinner. MyStockRefreshListener posts it three seconds after a
 * refresh begins.
 */
package com.mellano.stock.fragment.marketSubPage;

class RefreshStopRunnable implements Runnable {
  final MyStockRefreshListener listener;

  RefreshStopRunnable(MyStockRefreshListener listener) {
    this.listener = listener;
  }

  public void run() {
    listener.fragment.mSwipeRefreshLayout.setRefreshing(false);
  }
}
