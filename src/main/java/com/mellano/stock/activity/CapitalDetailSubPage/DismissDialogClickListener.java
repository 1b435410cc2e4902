/*
 * Closes the custom one-button dialog that SubmitClickListener shows when the limit field is
 * empty; nothing else happens, so the user returns to the field.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final SubmitClickListener submitListener;
    final AlertDialog dialog;

    DismissDialogClickListener(SubmitClickListener submitClickListener, AlertDialog alertDialog) {
        this.submitListener = submitClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
