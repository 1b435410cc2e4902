/*
 * Forwards a click, through ButterKnife's debouncing listener, to add_custom_tag on the
 * AddMyStock1Activity given at construction.
 */
package com.mellano.stock.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 final class AddCustomTagListener extends DebouncingOnClickListener {
  final AddMyStock1Activity activity;

  AddCustomTagListener(AddMyStock1Activity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.add_custom_tag();
  }
}
