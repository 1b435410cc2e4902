/*
 * Click handler that only records an analytics event under the add-deal event id with the price
 * label. It changes no activity fields and opens no dialog, so it does not affect what gets saved.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class AddDealSaveEventListener implements View.OnClickListener{
    final AddDealActivity activity;

    AddDealSaveEventListener(AddDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid)
                , activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_price_label));
    }
}
