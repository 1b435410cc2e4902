/*
 * Positive-button handler given to the builder of the not-a-multiple-of-100 warning. It only
 * dismisses the dialog that invoked it.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.content.DialogInterface;

class NotHundredDialogDismissListener implements DialogInterface.OnClickListener {
    final AddDealSubmitListener submitListener;

    NotHundredDialogDismissListener(AddDealSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
