/*
 * Hands the current stock from StockDetailActivity to AddMyStock1Activity, where the actual add
 * happens through that screen's toolbar; startActivity is used, so no result returns here.
 */
package com.mellano.stock.activity;

import android.view.View;

import android.content.Intent;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

/**
 * Logs the add first, then opens AddMyStock1Activity for the current stock to choose tags and a reason.
 */
class StockDetailAddTrackListener implements View.OnClickListener {
    final StockDetailActivity activity;

    StockDetailAddTrackListener(StockDetailActivity aStockDetailActivity) {
        this.activity = aStockDetailActivity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_detail), this.activity.getString(R.string.talking_data_stock_detail_add));
        // Code and name travel as "stock_code" and "stock_name", read at click time from the
        // activity's current selection.
        this.activity.startActivity(new Intent(this.activity, AddMyStock1Activity.class).putExtra("stock_code", this.activity.selectedCode).putExtra("stock_name", this.activity.selectedName));
    }
}
