/*
 * Opens the capital detail screen when the summary row is tapped. onClick first records an
 * analytics event with the capital event id and the summary label. It then starts
 * CapitalDetailActivity for a result with request code 0, the same code AddDealClickListener2
 * uses, so both results come back under that one code.
 */
package com.mellano.stock.fragment.profileCapitalSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.CapitalDetailSubPage.CapitalDetailActivity;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SummaryClickListener implements View.OnClickListener {

    final ProfileCapitalAdapter owner;
    final ProfileCapitalAdapter.SummaryHolder holder;

    SummaryClickListener(ProfileCapitalAdapter.SummaryHolder holder, ProfileCapitalAdapter adapter) {
        this.holder = holder;
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(owner.activity.getApplicationContext(),
                owner.activity.getApplicationContext().getString(R.string.talking_data_my_capital_eventid),
                owner.activity.getApplicationContext().getString(R.string.talking_data_my_capital_summary_label));
        Intent intent = new Intent();
        intent.setClass(owner.activity.getApplicationContext(), CapitalDetailActivity.class);
        owner.activity.startActivityForResult(intent, 0);
    }
}
