/*
 * Opens FeedbackActivity from the settings row, after first recording an analytics event under the
 * mine event id with the feedback label.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SettingFeedbackClickListener implements View.OnClickListener {

    final SettingActivity activity;

    SettingFeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_mine_eventid), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_feedback_label));
        Intent settingintent = new Intent();
        settingintent.setClass(activity.getApplicationContext(), FeedbackActivity.class);
        // setClass names FeedbackActivity explicitly, so no intent filter is involved; it is
        // started from SettingActivity with request code 0.
        activity.startActivityForResult(settingintent, 0);
    }

}
