/*
 * Starts a drag of its row as soon as the handle gets a touch-down, through the adapter's drag
 * starter.
 */
package com.mellano.stock.fragment.sortPage;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

class MyStockDragListener implements View.OnTouchListener {
  final MyStockSortAdapter adapter;
  final MyStockSortAdapter.MyStockViewHolder holder;

  MyStockDragListener(MyStockSortAdapter adapter, MyStockSortAdapter.MyStockViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
      adapter.dragStarter.onStartDrag(holder);
    }
    // Returning false leaves the touch unconsumed, so other handlers of the view still receive it.
    return false;
  }
}
