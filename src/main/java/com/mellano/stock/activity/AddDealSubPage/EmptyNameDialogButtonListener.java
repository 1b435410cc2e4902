/*
 * Handles the OK button in the custom layout of the empty-name warning from AddDealSubmitListener.
 * It only dismisses the dialog it was given, and the form input stays as typed.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.AlertDialog;
import android.view.View;

class EmptyNameDialogButtonListener implements View.OnClickListener {
    final AddDealSubmitListener submitListener;
    final AlertDialog dialog;

    EmptyNameDialogButtonListener(AddDealSubmitListener submitListener, AlertDialog dialog) {
        this.submitListener = submitListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
