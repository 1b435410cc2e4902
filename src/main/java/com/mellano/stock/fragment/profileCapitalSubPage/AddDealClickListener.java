/*
 * Launches AddDealActivity from the capital page's empty-state button after logging an analytics
 * event. The "fromwhere" extra carries the fragment's name so the target can tell which screen
 * opened it. The launch runs through the host Activity's startActivityForResult with request code
 * 0.
 */
package com.mellano.stock.fragment.profileCapitalSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.AddDealSubPage.AddDealActivity;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class AddDealClickListener implements View.OnClickListener {
    final ProfileCapitalFragment fragment;

    AddDealClickListener(ProfileCapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // The fragment must be attached when a tap arrives, because getActivity() is dereferenced
        // here and again below.
        EventTracker.trackEvent(fragment.getActivity().getApplicationContext(),
                fragment.getActivity().getApplicationContext().getString(R.string.talking_data_my_capital_eventid),
                fragment.getActivity().getApplicationContext().getString(R.string.talking_data_my_capital_empty_adddeal_label));

        Intent intent = new Intent();
        intent.setClass(fragment.getActivity().getApplicationContext(), AddDealActivity.class);
        intent.putExtra("fromwhere", "ProfileCapitalFragment");
        // Because the host Activity starts the request, not the fragment, the result arrives in
        // that Activity's onActivityResult with request code 0.
        fragment.getActivity().startActivityForResult(intent, 0);
    }
}
