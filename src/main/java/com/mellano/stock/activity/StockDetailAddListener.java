package com.mellano.stock.activity;

import android.view.View;

import android.content.Intent;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

/**
 * Opens AddMyStock1Activity for the current stock, where its tags and reason are chosen, then logs the add.
 */
class StockDetailAddListener implements View.OnClickListener {
    final StockDetailActivity activity;

    StockDetailAddListener(StockDetailActivity aStockDetailActivity) {
        this.activity = aStockDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, AddMyStock1Activity.class).putExtra("stock_code", this.activity.selectedCode).putExtra("stock_name", this.activity.selectedName));
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_detail), this.activity.getString(R.string.talking_data_stock_detail_add));
    }
}
