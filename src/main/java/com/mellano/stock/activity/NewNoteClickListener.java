/*
 * Forwards a click, through ButterKnife's debouncing listener, to newnoteClick on the MainActivity
 * given at construction.
 */
package com.mellano.stock.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 final class NewNoteClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  NewNoteClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.newnoteClick();
  }
}
