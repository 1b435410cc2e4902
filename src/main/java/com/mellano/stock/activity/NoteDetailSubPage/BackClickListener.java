/*
 * Closes the note detail screen when the toolbar's back arrow is tapped, by finishing the activity
 * it holds.
 */
package com.mellano.stock.activity.NoteDetailSubPage;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final NoteDetailActivity activity;

    BackClickListener(NoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
