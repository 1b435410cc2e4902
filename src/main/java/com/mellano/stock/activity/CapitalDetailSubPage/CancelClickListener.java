/*
 * Handles the Cancel button of the custom confirm-limit dialog that SubmitClickListener builds. It
 * logs a cancel tracking event and closes the dialog, and the capital limit is left unchanged.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.app.AlertDialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class CancelClickListener implements View.OnClickListener {
    final SubmitClickListener submitListener;
    final AlertDialog dialog;

    CancelClickListener(SubmitClickListener submitClickListener, AlertDialog alertDialog) {
        this.submitListener = submitClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // This listener holds no context of its own, so it reaches the activity through the submit
        // listener's adapter.
        EventTracker.trackEvent(submitListener.adapter.activity.getApplicationContext(),
                submitListener.adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_eventid),
                submitListener.adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_pool_submit_cancel_label));

        dialog.dismiss();
    }
}
