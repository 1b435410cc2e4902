/*
 * OK handler for the submit confirmation. It logs the confirm choice and closes the dialog, then
 * adds the deal through DealModel. The stock code and date come from the activity, and the amount
 * and price are the values AddDealSubmitListener stored there.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.app.AlertDialog;
import android.view.View;

import com.mellano.stock.callback.DealModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SubmitConfirmOkListener implements View.OnClickListener{
    final AddDealActivity activity;
    final AlertDialog dialog;

    SubmitConfirmOkListener(AddDealActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid)
                , activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_submit_ok_label));
        dialog.dismiss();

        // tradeType 0 keeps the amount positive, and any other tradeType negates it, so selling
        // 300 records -300. The last argument is passed to addDeal as null.
        DealModel.getInstance().addDeal(activity.stockCode, activity.dealDate,
                (activity.tradeType == 0 ? Integer.valueOf(activity.dealAmount) : Integer.valueOf(activity.dealAmount) * (-1)),
                Double.valueOf(activity.dealPrice), null);
    }
}
