/*
 * Forwards the click to GroupStockManageActivity.refreshFragment and holds only the activity
 * reference passed to its constructor.
 */
package com.mellano.stock.activity.StockGroup;

import android.view.View;

class GroupStockManageClickListener implements View.OnClickListener {
    final GroupStockManageActivity activity;

    GroupStockManageClickListener(GroupStockManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshFragment();
    }
}
