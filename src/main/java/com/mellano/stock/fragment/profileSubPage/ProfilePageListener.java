/*
 * Reports profile tab switches to EventTracker. It is registered on ProfileFragment's view pager,
 * ignores scrolling, and reacts only when a page becomes selected. It then sends one shared event
 * id with a label for either the capital tab or the note tab.
 */
package com.mellano.stock.fragment.profileSubPage;

import android.support.v4.view.ViewPager;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ProfilePageListener implements ViewPager.OnPageChangeListener {
    final ProfileFragment fragment;

    ProfilePageListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Only indices 0 and 1 are tracked, so selecting favourites (2) or subscriptions (3)
        // records nothing. Each call reads the fragment's activity, so the fragment must still be
        // attached.
        if (i == 0) {
            //资金tab
            EventTracker.trackEvent(fragment.getActivity().getApplicationContext(), fragment.getActivity().getApplicationContext().getString(R.string.talking_data_mine_eventid), fragment.getActivity().getApplicationContext().getString(R.string.talking_data_mine_capital_tab_label));
        } else if (i == 1) {
            //笔记tab
            EventTracker.trackEvent(fragment.getActivity().getApplicationContext(), fragment.getActivity().getApplicationContext().getString(R.string.talking_data_mine_eventid), fragment.getActivity().getApplicationContext().getString(R.string.talking_data_mine_note_tab_label));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
