/*
 * Submits the typed feedback when the toolbar finish label is tapped, after recording an analytics
 * event for the tap.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.view.View;

import com.mellano.stock.callback.SearchModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class FeedbackSubmitClickListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_feedback_eventid), activity.getApplicationContext().getString(R.string.talking_data_mine_setting_feedback_submit_label));
        String content = activity.input_feedback.getText().toString().trim();
        String contact = activity.input_contact.getText().toString().trim();
        // Inputs are trimmed first, so text of only spaces becomes empty and nothing is submitted;
        // an empty contact is still passed along.
        if(!content.equals("")) {
            SearchModel.getInstance().addFeedback(content, contact);
        }
    }

}
