/*
 * On a pull-to-refresh gesture, requests the portfolio list again. It then posts a task that stops
 * the spinner after a fixed three seconds, whether or not the reload has finished.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.support.v4.widget.SwipeRefreshLayout;

import com.mellano.stock.callback.PortfolioModel;

class GroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MyStockGroupFragment fragment;

  GroupRefreshListener(MyStockGroupFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    PortfolioModel.getInstance().listPortfolios();
    fragment.mHandler.postDelayed(new GroupRefreshStopRunnable(this), 3000);


  }
}
