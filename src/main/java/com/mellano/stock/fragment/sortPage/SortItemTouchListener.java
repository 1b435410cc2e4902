/*
 * Starts a drag as soon as a finger goes down on a GroupEditAdapter row's handle, by passing the
 * row's holder to the adapter's drag starter.
 */
package com.mellano.stock.fragment.sortPage;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

class SortItemTouchListener implements View.OnTouchListener {
  final GroupEditAdapter adapter;
  final GroupEditAdapter.GroupEditViewHolder holder;

  SortItemTouchListener(GroupEditAdapter adapter, GroupEditAdapter.GroupEditViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    if (MotionEventCompat.getActionMasked(motionEvent) ==
        MotionEvent.ACTION_DOWN) {
      adapter.mDragStarter.onStartDrag(holder);
    }
    // Returning false leaves the touch unconsumed, so the view's own handling still runs.
    return false;
  }
}
