/*
 * Runs a search from the toolbar menu: a tap on the item with id search logs the same analytics
 * event as the keyboard search action and calls submitSearch.
 */
package com.mellano.stock.activity.SearchPage;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    final SearchActivity activity;

    MenuItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.search: {
                EventTracker.trackEvent(this.activity.getApplicationContext(), this.activity.getApplicationContext().getString(R.string.talking_data_search), this.activity.getApplicationContext().getString(R.string.talking_data_search_enter));
                this.activity.submitSearch();
                break;
            }
        }

        // Returns true for every item, so any other menu item is reported as handled while doing
        // nothing.
        return true;
    }
}
