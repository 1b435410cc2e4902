/*
 * Handles the cancel tap on the search screen: it records an analytics event, with category and
 * action read from string resources, then finishes the activity.
 */
package com.mellano.stock.activity.SearchPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class CancelClickListener implements View.OnClickListener {
    final SearchActivity activity;

    CancelClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(this.activity.getApplicationContext(), this.activity.getApplicationContext().getString(R.string.talking_data_find_search), this.activity.getApplicationContext().getString(R.string.talking_data_search_cancel));
        this.activity.finish();
    }
}
