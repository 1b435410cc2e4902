/*
 * Sends a click from the home region to MainActivity.home_region.
 */
package com.mellano.stock.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 /**
  * Debounced click that forwards to home_region.
  */
 final class HomeRegionClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  HomeRegionClickListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * The debouncing base lets one click through a quick burst, so repeat taps reach home_region
   * once.
   */
  @Override public void doClick(View view) {
    activity.home_region();
  }
}
