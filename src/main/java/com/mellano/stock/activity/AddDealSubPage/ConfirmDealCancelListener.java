/*
 * Dialog button handler that only dismisses the dialog that invoked it, leaving the deal values
 * already entered in the activity unchanged.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.content.DialogInterface;

class ConfirmDealCancelListener implements DialogInterface.OnClickListener{
    final AddDealActivity activity;

    ConfirmDealCancelListener(AddDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
