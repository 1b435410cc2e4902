/*
 * Handles toolbar menu clicks for MainActivity. The search item logs a tracking event that depends
 * on the current tab, then opens SearchActivity. The setting item logs its own event, then opens
 * SettingActivity. The activity is read only for currentTabId and is otherwise used as the context
 * for the events and the launch intents.
 */
package com.mellano.stock.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mellano.stock.activity.SearchPage.SearchActivity;
import com.mellano.stock.activity.SettingSubPage.SettingActivity;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class MainMenuItemListener implements Toolbar.OnMenuItemClickListener {
    final MainActivity activity;

    MainMenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                // Only the explore and home tabs log a search event; from any other tab the search
                // page still opens, with no event.
                if(activity.currentTabId == R.id.explore_region) {
                    EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_find_search),
                            activity.getApplicationContext().getString(R.string.talking_data_click));
                }else if(activity.currentTabId == R.id.home_region){
                    EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_my_stock_search),
                            activity.getApplicationContext().getString(R.string.talking_data_click));
                }
                Intent intent = new Intent();
                intent.setClass(activity, SearchActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.setting:
                EventTracker.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.talking_data_mine_eventid),
                        activity.getApplicationContext().getString(R.string.talking_data_mine_setting_label));
                Intent intent2 = new Intent();
                intent2.setClass(activity, SettingActivity.class);
                activity.startActivity(intent2);

                break;
        }
        // Returns true for every item, including ids the switch does not handle, so the click
        // always counts as consumed.
        return true;
    }
}
