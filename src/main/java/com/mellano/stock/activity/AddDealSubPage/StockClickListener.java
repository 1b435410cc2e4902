/*
 * Click handler for the stock field that only reports an add-deal tracking event with the stock
 * label through EventTracker; typing in that field goes to StockTextWatcher instead.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockClickListener implements View.OnClickListener {
    final AddDealActivity activity;

    StockClickListener(AddDealActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        EventTracker.trackEvent(activity.getApplicationContext(),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_stock_label));
    }
}
