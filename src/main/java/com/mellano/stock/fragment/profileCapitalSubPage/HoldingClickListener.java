/*
 * Opens a holdings web page when the holdings header is tapped. onClick records an analytics event
 * with the capital event id and the huice label. It then builds a page address ending with the
 * current user's token from UserPreferences and hands it to DiscoveryWebViewActivity through the
 * url extra.
 */
package com.mellano.stock.fragment.profileCapitalSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.DiscoveryWebViewActivity;
import com.mellano.stock.user.UserPreferences;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

/**
 * Click handler for the holdings header, which opens the realtime holdings page in
 * DiscoveryWebViewActivity. It reaches the activity through owner.
 */
class HoldingClickListener implements View.OnClickListener{

    final ProfileCapitalAdapter owner;
    final ProfileCapitalAdapter.HoldingListHeaderHolder holder;

    HoldingClickListener(ProfileCapitalAdapter.HoldingListHeaderHolder holder, ProfileCapitalAdapter adapter) {
        this.holder = holder;
        this.owner = adapter;
    }

    @Override


    public void onClick(View v) {
        EventTracker.trackEvent(owner.activity.getApplicationContext(),
                owner.activity.getApplicationContext().getString(R.string.talking_data_my_capital_eventid),
                owner.activity.getApplicationContext().getString(R.string.talking_data_my_capital_huice_label));
        Intent intent = new Intent();
        intent.setClass(owner.activity, DiscoveryWebViewActivity.class);
        // The token is read at click time, so a login change after the header was bound is picked
        // up.
        intent.putExtra("url", "https://stock.example/portfolio/v2.1/realtime/holding?token=" + UserPreferences.getInstance().getToken());
        owner.activity.startActivity(intent);
    }
}
