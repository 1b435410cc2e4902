package com.mellano.stock.fragment.sortPage;

import android.view.View;

import com.mellano.stock.api.PortfolioDetailResponse;

/**
 * Moves the stock at the bound position to index 0, so for position 2 the list A,B,C becomes
 * C,A,B.
 */
class PortfolioToTopListener implements View.OnClickListener {
  final PortfolioSortAdapter adapter;
  final int position;

  PortfolioToTopListener(PortfolioSortAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    PortfolioDetailResponse.PortfolioStock temp = adapter.portfolioStocks.get(position);
    adapter.portfolioStocks.remove(position);
    adapter.portfolioStocks.add(0, temp);
    // A full refresh rebinds every row, so all listeners get their new positions.
    adapter.notifyDataSetChanged();
  }
}
