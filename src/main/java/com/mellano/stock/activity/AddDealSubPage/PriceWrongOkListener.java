/*
 * OK handler for a price warning dialog. It logs that the user accepted the warning, closes the
 * dialog, and then asks the activity to show its confirm dialog. A deal can therefore still be
 * added after this warning.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.AlertDialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class PriceWrongOkListener implements View.OnClickListener{
    final AddDealActivity activity;
    final AlertDialog dialog;

    PriceWrongOkListener(AddDealActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid)
                , activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_price_wrong_ok_label));
        dialog.dismiss();
        // Accepting the price warning leads to the same confirmation step that
        // ReloadDismissListener reaches.
        activity.showConfirmDialog();
    }
}
