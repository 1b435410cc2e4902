/*
 * Finishes the note search activity when the close control it is attached to is clicked.
 */
package com.mellano.stock.activity.SearchPage;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final SearchNoteActivity activity;

    CloseClickListener(SearchNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
