package com.mellano.stock.fragment.discoverySubPage;

import android.support.v4.view.ViewPager;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

/**
 * Sends a tracking event when the user selects one of the first three pages of the fragment's
 * pager; both scroll callbacks do nothing.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final DiscoveryFragment fragment;

    PageChangeListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
        // All three events share the same category string and differ only in the label: group,
        // subject or diagnosis. Selecting any page at position 3 or higher sends nothing.
        if (position == 0) {
            EventTracker.trackEvent(fragment.getContext(), fragment.getString(R.string.talking_data_find), fragment.getString(R.string.talking_data_find_select_group));
        } else if (position == 1) {
            EventTracker.trackEvent(fragment.getContext(), fragment.getString(R.string.talking_data_find), fragment.getString(R.string.talking_data_find_select_subject));
        } else if (position == 2) {
            EventTracker.trackEvent(fragment.getContext(), fragment.getString(R.string.talking_data_find), fragment.getString(R.string.talking_data_find_select_diagnosis));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
