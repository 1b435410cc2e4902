/*
 * Opens the analysis editor for the fragment's note, but only when the fragment's date string
 * equals today's date; on any other date the click does nothing.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.AddNoteSubPage.AddNoteAnalysisActivity;

class AnalysisNoteClickListener implements View.OnClickListener {
    final NoteDetailAnalysisFragment fragment;

    AnalysisNoteClickListener(NoteDetailAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.mDate.equals(fragment.getTodayDate())) {
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity().getApplicationContext(), AddNoteAnalysisActivity.class);
            intent.putExtra("content", fragment.mContent);
            // The fragment itself starts the activity with request code 0, so the fragment's
            // onActivityResult receives the result.
            fragment.startActivityForResult(intent, 0);
        }
    }
}
