/*
 * Handles the OK button in the custom layout of the warning that AddDealSubmitListener shows for
 * an amount above 999999. It dismisses that dialog and leaves the typed amount in place for
 * correction.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.AlertDialog;
import android.view.View;

class InvalidAmountDialogButtonListener implements View.OnClickListener {
    final AddDealSubmitListener submitListener;
    final AlertDialog dialog;

    InvalidAmountDialogButtonListener(AddDealSubmitListener submitListener, AlertDialog finalDialog) {
        this.submitListener = submitListener;
        this.dialog = finalDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
