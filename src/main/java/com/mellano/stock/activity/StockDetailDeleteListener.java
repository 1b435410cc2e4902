/*
 * Delete button on StockDetailActivity: logs the tap under the stock-detail category and opens the
 * confirmation dialog, whose buttons decide whether anything is removed.
 */
package com.mellano.stock.activity;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockDetailDeleteListener implements View.OnClickListener {
    final StockDetailActivity activity;

    StockDetailDeleteListener(StockDetailActivity aStockDetailActivity) {
        this.activity = aStockDetailActivity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_detail), this.activity.getString(R.string.talking_data_stock_detail_delete));
        this.activity.showTipsDialog();
    }
}
