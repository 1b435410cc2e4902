/*
 * Sends a click from the explore region to MainActivity.explore_region.
 */
package com.mellano.stock.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 /**
  * Debounced click that forwards to explore_region.
  */
 final class ExploreRegionClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  ExploreRegionClickListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * The debouncing base lets one click through a quick burst, so repeat taps reach explore_region
   * once.
   */
  @Override public void doClick(View view) {
    activity.explore_region();
  }
}
