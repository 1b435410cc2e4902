/*
 * Forwards a click, through ButterKnife's debouncing listener, to leftTextClick on the
 * MainActivity given at construction.
 */
package com.mellano.stock.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 final class LeftTextClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  LeftTextClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.leftTextClick();
  }
}
