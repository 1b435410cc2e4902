/*
 * Positive-button handler given to the builder of the warning for an amount that is too large. It
 * only dismisses the dialog that invoked it.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.content.DialogInterface;

class InvalidAmountDialogDismissListener implements DialogInterface.OnClickListener {
    final AddDealSubmitListener submitListener;

    InvalidAmountDialogDismissListener(AddDealSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
