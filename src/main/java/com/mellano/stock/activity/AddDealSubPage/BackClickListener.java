/*
 * Toolbar back handler: reports an add-deal tracking event with the back label through
 * EventTracker and then finishes the activity, so the event is sent before the screen closes.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class BackClickListener implements View.OnClickListener {
    final AddDealActivity activity;

    BackClickListener(AddDealActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        EventTracker.trackEvent(activity.getApplicationContext(),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid),
                activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_back_label));
        activity.finish();
    }
}
