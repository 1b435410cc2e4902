/*
 * Navigation click handler for AddStockNoteActivity that closes the screen without saving or
 * tracking.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final AddStockNoteActivity activity;

    FinishClickListener(AddStockNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
