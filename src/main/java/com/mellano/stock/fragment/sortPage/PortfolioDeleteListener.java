package com.mellano.stock.fragment.sortPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Opens the confirmation instead of deleting, for the row's position when clicked.
 */
class PortfolioDeleteListener implements View.OnClickListener {
  final PortfolioSortAdapter adapter;
  final RecyclerView.ViewHolder holder;

  PortfolioDeleteListener(PortfolioSortAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // getAdapterPosition reflects moves already applied, so the dialog targets the row as it
    // stands now.
    int position = holder.getAdapterPosition();
    // NO_POSITION comes while the row is being removed or the data refreshed; the tap is ignored
    // then.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    adapter.showDeleteDialog(position);
  }
}
