/*
 * Handles the OK button in the custom layout of the warning shown when the amount is not a
 * multiple of 100. It dismisses the dialog so the user can correct the amount.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.AlertDialog;
import android.view.View;

class NotHundredDialogButtonListener implements View.OnClickListener {
    final AddDealSubmitListener submitListener;
    final AlertDialog dialog;

    NotHundredDialogButtonListener(AddDealSubmitListener submitListener, AlertDialog dialog) {
        this.submitListener = submitListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
