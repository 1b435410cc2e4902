/*
 * Hides the group fragment's load-more footer with GONE, so the footer also stops taking layout
 * space.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.view.View;

class HideLoadMoreRunnable implements Runnable {
  final MyStockGroupFragment fragment;

  HideLoadMoreRunnable(MyStockGroupFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    fragment.load_more_region.setVisibility(View.GONE);
  }
}
