/*
 * Forwards a click, through ButterKnife's debouncing listener, to profile_region on the
 * MainActivity given at construction.
 */
package com.mellano.stock.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 final class ProfileRegionListener extends DebouncingOnClickListener {
  final MainActivity activity;

  ProfileRegionListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.profile_region();
  }
}
