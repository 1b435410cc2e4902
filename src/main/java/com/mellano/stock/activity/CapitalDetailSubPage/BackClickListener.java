/*
 * Handles the toolbar's navigation (back) tap on the capital detail screen. It logs a tracking
 * event under the screen's event id with the back label, then finishes the activity so the
 * previous screen is shown.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class BackClickListener implements View.OnClickListener {
    final CapitalDetailActivity activity;

    BackClickListener(CapitalDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_eventid),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_back_label));
        activity.finish();
    }
}
