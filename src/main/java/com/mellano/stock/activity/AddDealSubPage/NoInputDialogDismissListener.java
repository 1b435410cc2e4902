/*
 * Positive-button handler given to the builder of the empty-field warning. It only dismisses the
 * dialog that invoked it and reads no form values.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.content.DialogInterface;

class NoInputDialogDismissListener implements DialogInterface.OnClickListener {
    final AddDealSubmitListener submitListener;

    NoInputDialogDismissListener(AddDealSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
