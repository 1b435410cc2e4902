/*
 * Handles the Settings toolbar's back arrow by recording an analytics event under the mine event
 * id with the back label, then finishing SettingActivity.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SettingBackClickListener implements View.OnClickListener {

    final SettingActivity activity;

    SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_mine_eventid), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_back_label));
        activity.finish();
    }

}
