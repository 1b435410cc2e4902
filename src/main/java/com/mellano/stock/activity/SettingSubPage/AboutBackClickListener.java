/*
 * Handles the About toolbar's back arrow: records an analytics event with the About event id and
 * the back label, then closes the activity.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class AboutBackClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutBackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tracks first, then finishes, returning to whichever screen launched this one.
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_about_eventid), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_about_back_label));
        activity.finish();
    }

}
