/*
 * Dialog button handler that dismisses its dialog and then adds the deal through DealModel, using
 * the stock code, date, amount and price stored on the activity.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.content.DialogInterface;

import com.mellano.stock.callback.DealModel;

class SaveDealDismissListener implements DialogInterface.OnClickListener{
    final AddDealActivity activity;

    SaveDealDismissListener(AddDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        // Sells are stored with a negative amount: tradeType 1 with 200 shares gives -200, and any
        // tradeType other than 0 is negated.
        DealModel.getInstance().addDeal(activity.stockCode, activity.dealDate,
                (activity.tradeType == 0 ? Integer.valueOf(activity.dealAmount) : Integer.valueOf(activity.dealAmount) * (-1)),
                Double.valueOf(activity.dealPrice), null);
    }
}
