/*
 * Delete button on StockIndexDetailActivity: logs the tap under the index-detail category and
 * shows the confirmation dialog; removal happens only if the user then confirms.
 */
package com.mellano.stock.activity;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockIndexDetailDeleteListener implements View.OnClickListener {
    final StockIndexDetailActivity activity;

    StockIndexDetailDeleteListener(StockIndexDetailActivity aStockIndexDetailActivity) {
        this.activity = aStockIndexDetailActivity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_delete));
        this.activity.showTipsDialog();
    }
}
