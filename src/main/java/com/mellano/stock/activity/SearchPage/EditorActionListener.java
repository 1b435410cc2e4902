/*
 * Runs a search when the keyboard's search action is pressed: it logs an analytics event and then
 * calls submitSearch on the search activity.
 */
package com.mellano.stock.activity.SearchPage;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class EditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    EditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for every action id, so the keyboard treats all editor actions as handled,
        // not only search.
        switch(actionId) {
            case EditorInfo.IME_ACTION_SEARCH: {
                EventTracker.trackEvent(this.activity.getApplicationContext(), this.activity.getApplicationContext().getString(R.string.talking_data_search), this.activity.getApplicationContext().getString(R.string.talking_data_search_enter));
                this.activity.submitSearch();
                break;
            }
        }

        return true;
    }
}
