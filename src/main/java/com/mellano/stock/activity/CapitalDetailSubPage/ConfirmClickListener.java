/*
 * Handles the OK button of the custom confirm-limit dialog. It logs an OK tracking event, closes
 * the dialog, and passes the entered limit to DealModel as a number.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.app.AlertDialog;
import android.view.View;

import com.mellano.stock.callback.DealModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ConfirmClickListener implements View.OnClickListener {
    final SubmitClickListener submitListener;
    final AlertDialog dialog;
    final String input;

    ConfirmClickListener(SubmitClickListener submitClickListener, AlertDialog alertDialog, String string) {
        this.submitListener = submitClickListener;
        this.dialog = alertDialog;
        this.input = string;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(submitListener.adapter.activity.getApplicationContext(),
                submitListener.adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_eventid),
                submitListener.adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_pool_submit_ok_label));

        dialog.dismiss();
        // input is the trimmed, non-empty edit text. Double.valueOf turns "5000" into 5000.0, and
        // it throws NumberFormatException for text such as "50a" after the dialog is already gone.
        DealModel.getInstance().addCapitalLimit(Double.valueOf(this.input).doubleValue());
    }
}
