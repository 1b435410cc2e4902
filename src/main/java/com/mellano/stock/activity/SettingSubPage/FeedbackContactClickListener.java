/*
 * Records an analytics event, using the feedback event id and the contact label, each time the
 * contact input is clicked; it changes no state and leaves editing to the EditText.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class FeedbackContactClickListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackContactClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_feedback_eventid), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_feedback_contact_label));
    }

}
