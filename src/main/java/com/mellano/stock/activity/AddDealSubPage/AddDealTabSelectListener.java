/*
 * Keeps the activity's tradeType in step with the buy and sell tabs and logs an analytics event
 * for each selection. Position 0 sets tradeType to 0 and position 1 sets it to 1. The two
 * listeners that add deals negate the amount whenever tradeType is not 0.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.support.design.widget.TabLayout;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class AddDealTabSelectListener implements TabLayout.OnTabSelectedListener {
    final AddDealActivity activity;

    AddDealTabSelectListener(AddDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any other tab position leaves both tradeType and the tracking untouched.
        if (tab.getPosition() == 0) {
            EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid)
                    , activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_buy_tab_label));
            activity.tradeType = 0;
        } else if (tab.getPosition() == 1) {
            EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid)
                    , activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_sell_tab_label));
            activity.tradeType = 1;
        }
    }

    /**
     * Unselecting or reselecting a tab changes no state.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
