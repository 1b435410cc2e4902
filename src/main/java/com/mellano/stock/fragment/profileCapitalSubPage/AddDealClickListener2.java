/*
 * Opens the add-deal screen from the holdings list header. onClick records an analytics event with
 * the capital event id and the add-deal label, then starts AddDealActivity for a result with
 * request code 0, so the result comes back to owner.activity.
 */
package com.mellano.stock.fragment.profileCapitalSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.AddDealSubPage.AddDealActivity;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

/**
 * Click handler for the add-deal header action. It reads the activity through owner, as
 * HoldingClickListener does.
 */
class AddDealClickListener2 implements View.OnClickListener{

    final ProfileCapitalAdapter owner;
    final ProfileCapitalAdapter.HoldingListHeaderHolder holder;

    AddDealClickListener2(ProfileCapitalAdapter.HoldingListHeaderHolder holder, ProfileCapitalAdapter adapter) {
        this.holder = holder;
        this.owner = adapter;
    }

    @Override
    public void onClick(View v) {

        EventTracker.trackEvent(owner.activity.getApplicationContext(),
                owner.activity.getApplicationContext().getString(R.string.talking_data_my_capital_eventid),
                owner.activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_label));
        Intent intent = new Intent();
        intent.setClass(owner.activity.getApplicationContext(), AddDealActivity.class);
        // The fromwhere extra carries a fixed string naming the caller, for AddDealActivity to
        // read.
        intent.putExtra("fromwhere", "ProfileCapitalRecyclerViewAdapter");
        owner.activity.startActivityForResult(intent, 0);
    }
}
