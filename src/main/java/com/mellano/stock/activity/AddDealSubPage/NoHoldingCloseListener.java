/*
 * View click handler that closes the dialog passed to its constructor and nothing more, so the
 * entered deal values in the activity stay untouched.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.AlertDialog;
import android.view.View;

class NoHoldingCloseListener implements View.OnClickListener{
    final AddDealActivity activity;
    final AlertDialog dialog;

    NoHoldingCloseListener(AddDealActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
