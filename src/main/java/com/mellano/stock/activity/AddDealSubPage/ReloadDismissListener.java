/*
 * Dialog button handler that dismisses its dialog and then continues to the activity's confirm
 * dialog instead of ending the flow.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.content.DialogInterface;

class ReloadDismissListener implements DialogInterface.OnClickListener{
    final AddDealActivity activity;

    ReloadDismissListener(AddDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.showConfirmDialog();
    }
}
