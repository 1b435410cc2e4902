/*
 * Records that the update prompt was declined as a tracking event, then dismisses the dialog the
 * listener was built with; nothing else on MainActivity changes.
 */
package com.mellano.stock.activity;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class UpdateCancelClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    UpdateCancelClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getString(R.string.talking_data_update), activity.getString(R.string.talking_data_update_no));
        dialog.dismiss();
    }
}
