/*
 * Passes the adapter's load-more callback on to the fragment, handing the bound adapter position
 * to showLoadMore unchanged.
 */
package com.mellano.stock.fragment.marketSubPage;

class StockGroupLoadListener implements MyStockGroupFragment.OnLoadMoreListener {
  final MyStockGroupFragment fragment;

  StockGroupLoadListener(MyStockGroupFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(int itemCounts) {
    fragment.showLoadMore(itemCounts);
  }
}
