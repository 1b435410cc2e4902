package com.mellano.stock.fragment.sortPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mellano.stock.api.PortfolioDetailResponse;

/**
 * Moves the stock at the row's position when clicked to index 0, so for position 2 the list A,B,C
 * becomes C,A,B.
 */
class PortfolioToTopListener implements View.OnClickListener {
  final PortfolioSortAdapter adapter;
  final RecyclerView.ViewHolder holder;

  PortfolioToTopListener(PortfolioSortAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    int position = holder.getAdapterPosition();
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    PortfolioDetailResponse.PortfolioStock temp = adapter.portfolioStocks.get(position);
    adapter.portfolioStocks.remove(position);
    adapter.portfolioStocks.add(0, temp);
    // A full refresh rebinds every row, so all listeners get their new positions.
    adapter.notifyDataSetChanged();
  }
}
