/*
 * Opens AddNoteAnalysisActivity with the fragment's current analysis text as the "content" extra.
 * The activity is started through the fragment with request code 0, so its result comes back to
 * NoteDetailAnalysisFragment.onActivityResult, which checks that code.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.AddNoteSubPage.AddNoteAnalysisActivity;

class AddAnalysisClickListener implements View.OnClickListener {
    final NoteDetailAnalysisFragment fragment;

    AddAnalysisClickListener(NoteDetailAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity().getApplicationContext(), AddNoteAnalysisActivity.class);
        intent.putExtra("content", fragment.mContent);
        fragment.startActivityForResult(intent, 0);
    }
}
