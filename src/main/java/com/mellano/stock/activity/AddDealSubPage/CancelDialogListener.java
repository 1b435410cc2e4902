/*
 * Cancel-button handler for the confirm dialog built in showConfirmDialog: reports a tracking
 * event with the submit-cancel label, then dismisses that dialog. Nothing in the activity changes,
 * so the entered deal stays on screen for another try.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.AlertDialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class CancelDialogListener implements View.OnClickListener {
    final AddDealActivity activity;
    final AlertDialog dialog;

    CancelDialogListener(AddDealActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_submit_cancel_label));
        dialog.dismiss();
    }
}
