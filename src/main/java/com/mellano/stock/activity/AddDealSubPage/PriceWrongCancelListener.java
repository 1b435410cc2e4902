/*
 * Cancel handler for a price warning dialog. It logs the cancel choice under the add-deal
 * analytics event and then closes the dialog. The flow ends there: no confirm dialog opens and no
 * deal is added, unlike PriceWrongOkListener, which goes on to confirmation.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.AlertDialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class PriceWrongCancelListener implements  View.OnClickListener{
    final AddDealActivity activity;
    final AlertDialog dialog;

    PriceWrongCancelListener(AddDealActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid)
                , activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_price_wrong_cancel_label));
        dialog.dismiss();
    }
}
