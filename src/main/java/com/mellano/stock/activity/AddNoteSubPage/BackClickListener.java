/*
 * Navigation click handler for AddNoteAnalysisActivity. It records a tracking event under the
 * new-note event id with the back label, then finishes the activity without saving or setting a
 * result.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class BackClickListener implements View.OnClickListener {

    final AddNoteAnalysisActivity activity;

    BackClickListener(AddNoteAnalysisActivity noteSubPageActivity) {
        this.activity = noteSubPageActivity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent
                (activity.getApplicationContext()
                        , activity.getApplicationContext().getString(R.string.talking_data_mine_newnote_eventid)
                        , activity.getApplicationContext().getString(R.string.talking_data_mine_newnote_back_label));
        activity.finish();
    }
}
