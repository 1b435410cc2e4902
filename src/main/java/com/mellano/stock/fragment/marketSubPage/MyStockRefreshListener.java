/*
 * On pull-to-refresh, reloads both the user's stocks and the market indexes. The spinner is
 * stopped by RefreshStopRunnable after a fixed three-second delay, not when the data arrives.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.support.v4.widget.SwipeRefreshLayout;

import com.mellano.stock.callback.StockModel;

class MyStockRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MyStockFragment fragment;

  MyStockRefreshListener(MyStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    StockModel.getInstance().loadMineStocks();
    StockModel.getInstance().loadIndex();
    fragment.mHandler.postDelayed(new RefreshStopRunnable(this), 3000);
  }
}
