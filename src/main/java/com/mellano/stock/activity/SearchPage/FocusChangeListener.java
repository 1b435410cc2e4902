/*
 * Logs an analytics event each time the search input gains focus; losing focus records nothing.
 */
package com.mellano.stock.activity.SearchPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class FocusChangeListener implements View.OnFocusChangeListener {
    final SearchActivity activity;

    FocusChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        // Only gaining focus counts, so moving into the field twice logs two events.
        if(focus) {
            EventTracker.trackEvent(this.activity.getApplicationContext(), this.activity.getApplicationContext().getString(R.string.talking_data_find_search), this.activity.getApplicationContext().getString(R.string.talking_data_search_input));
        }
    }
}
