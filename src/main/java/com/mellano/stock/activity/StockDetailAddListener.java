package com.mellano.stock.activity;

import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

/**
 * Adds the current stock with empty tags and reason, then logs the add.
 */
class StockDetailAddListener implements View.OnClickListener {
    final StockDetailActivity activity;

    StockDetailAddListener(StockDetailActivity aStockDetailActivity) {
        this.activity = aStockDetailActivity;
    }

    @Override
    public void onClick(View view) {
        StockModel.getInstance().addMineStock(this.activity.selectedCode, "", "");
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_detail), this.activity.getString(R.string.talking_data_stock_detail_add));
    }
}
