/*
 * Opens SearchNoteActivity and passes whatever the search field holds as the "keyword" extra.
 */
package com.mellano.stock.activity.SearchPage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the note search for the typed keyword.
 */
class NoteMoreClickListener implements View.OnClickListener {
    final SearchActivity activity;

    NoteMoreClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Only the target class is taken from the application context; the start goes through the
        // activity.
        intent.setClass(this.activity.getApplicationContext(), SearchNoteActivity.class);
        // The text is read at tap time and is not trimmed, so it can be empty.
        intent.putExtra("keyword", this.activity.mKeywords.getText().toString());
        this.activity.startActivity(intent);
    }
}
