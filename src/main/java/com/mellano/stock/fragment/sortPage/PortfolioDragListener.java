/*
 * Begins a drag of its row when the handle gets a touch-down, handing the holder to the adapter's
 * drag starter.
 */
package com.mellano.stock.fragment.sortPage;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

class PortfolioDragListener implements View.OnTouchListener {
  final PortfolioSortAdapter adapter;
  final PortfolioSortAdapter.PortfolioViewHolder holder;

  PortfolioDragListener(PortfolioSortAdapter adapter, PortfolioSortAdapter.PortfolioViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
      adapter.dragStarter.onStartDrag(holder);
    }
    // Returning false lets the touch continue to other handlers instead of consuming it.
    return false;
  }
}
