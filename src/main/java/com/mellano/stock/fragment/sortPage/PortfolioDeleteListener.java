package com.mellano.stock.fragment.sortPage;

import android.view.View;

/**
 * Opens the confirmation instead of deleting, using the position captured when the row was bound.
 */
class PortfolioDeleteListener implements View.OnClickListener {
  final PortfolioSortAdapter adapter;
  final int position;

  PortfolioDeleteListener(PortfolioSortAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.showDeleteDialog(position);
  }
}
