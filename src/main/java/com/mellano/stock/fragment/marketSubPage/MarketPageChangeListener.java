/*
 * Logs one analytics event each time the market pager settles on a page. Page 0 reports that the
 * stock list was selected and page 1 that the group list was selected; any other index logs
 * nothing. Scroll progress and scroll-state changes are ignored.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.support.v4.view.ViewPager;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class MarketPageChangeListener implements ViewPager.OnPageChangeListener {
  final MarketFragment fragment;

  MarketPageChangeListener(MarketFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  /**
   * Called once per page change rather than per scroll frame, so each switch produces at most one
   * event.
   */
  @Override public void onPageSelected(int position) {
    if (position == 0) {
      EventTracker.trackEvent(fragment.getContext(), fragment.getString(R.string.talking_data_my_stock), fragment.getString(R.string.talking_data_my_stock_select_stock));
    } else if (position == 1) {
      EventTracker.trackEvent(fragment.getContext(), fragment.getString(R.string.talking_data_my_stock), fragment.getString(R.string.talking_data_my_stock_select_group));
    }
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
