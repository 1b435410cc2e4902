/*
 * Opens CapitalDetailActivity when the note detail's top summary panel is tapped, starting it for
 * a result with request code 0 from the NoteDetailActivity given at construction.
 */
package com.mellano.stock.activity.NoteDetailSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.CapitalDetailSubPage.CapitalDetailActivity;

class OpenCapitalDetailListener implements View.OnClickListener {

    final NoteDetailActivity activity;

    OpenCapitalDetailListener(NoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, CapitalDetailActivity.class);
        this.activity.startActivityForResult(intent, 0);
    }
}
