/*
 * Click handler on the analysis input field that only records a tracking event, using the new-note
 * event id and the content label. The field's text is left unchanged.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ContentClickListener implements View.OnClickListener {

    final AddNoteAnalysisActivity activity;

    ContentClickListener(AddNoteAnalysisActivity addNoteAnalysisActivity) {
        this.activity = addNoteAnalysisActivity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent
                (
                        activity.getApplicationContext()
                        , activity.getApplicationContext().getString(R.string.talking_data_mine_newnote_eventid)
                        , activity.getApplicationContext().getString(R.string.talking_data_mine_newnote_content_label)
                );
    }
}
