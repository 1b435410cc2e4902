/*
 * Handles the Feedback toolbar's back arrow: records an analytics event under the feedback event
 * id with the back label, then finishes FeedbackActivity without submitting anything typed.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class FeedbackBackClickListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackBackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_feedback_eventid), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_feedback_back_label));
        activity.finish();
    }

}
