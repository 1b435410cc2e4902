/*
 * Finish button handler for AddNoteAnalysisActivity. It records a tracking event with the submit
 * label, then saves the trimmed analysis text through NoteModel with no stock code, but only if
 * the text is nonempty. The outcome comes back to the activity as an AddNoteEvent.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.view.View;

import com.mellano.stock.callback.NoteModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SubmitClickListener implements View.OnClickListener {

    final AddNoteAnalysisActivity activity;

    SubmitClickListener(AddNoteAnalysisActivity addNoteAnalysisActivity) {
        this.activity = addNoteAnalysisActivity;
    }

    @Override
    public void onClick(View v) {
        // The tracking event is sent on every tap, even when the text is empty and nothing gets
        // saved.
        EventTracker.trackEvent
                (activity.getApplicationContext()
                        , activity.getApplicationContext().getString(R.string.talking_data_mine_newnote_eventid)
                        , activity.getApplicationContext().getString(R.string.talking_data_mine_newnote_submit_label));
        String analysis = activity.input_analysis.getText().toString().trim();
        if (!analysis.equals("")) {
            NoteModel.getInstance().saveNote(analysis, null, null, null, null, null, null, null, null);
        }
    }
}
