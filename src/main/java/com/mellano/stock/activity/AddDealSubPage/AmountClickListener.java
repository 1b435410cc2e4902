/*
 * Click handler for the amount field that only reports an add-deal tracking event with the amount
 * label through EventTracker; it does not touch the field or any activity state.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class AmountClickListener implements View.OnClickListener {
    final AddDealActivity activity;

    AmountClickListener(AddDealActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        EventTracker.trackEvent(activity.getApplicationContext(),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_amount_label));
    }
}
