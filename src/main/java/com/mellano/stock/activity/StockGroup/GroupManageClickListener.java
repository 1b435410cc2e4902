/*
 * Forwards the click to GroupManageActivity.exitAndRefresh and keeps no state beyond the activity
 * passed to its constructor.
 */
package com.mellano.stock.activity.StockGroup;

import android.view.View;

class GroupManageClickListener implements View.OnClickListener {
    final GroupManageActivity activity;

    GroupManageClickListener(GroupManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitAndRefresh();
    }
}
