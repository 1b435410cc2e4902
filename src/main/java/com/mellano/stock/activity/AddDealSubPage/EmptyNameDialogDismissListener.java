/*
 * Positive-button handler passed to the builder of the empty-name warning. It dismisses that
 * dialog and changes neither the submit listener nor any activity state.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.content.DialogInterface;

class EmptyNameDialogDismissListener implements DialogInterface.OnClickListener {
    final AddDealSubmitListener submitListener;

    EmptyNameDialogDismissListener(AddDealSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
