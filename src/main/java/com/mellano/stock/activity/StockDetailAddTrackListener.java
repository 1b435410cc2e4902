package com.mellano.stock.activity;

import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

/**
 * Logs the add first, then adds the stock with empty tags and reason.
 */
class StockDetailAddTrackListener implements View.OnClickListener {
    final StockDetailActivity activity;

    StockDetailAddTrackListener(StockDetailActivity aStockDetailActivity) {
        this.activity = aStockDetailActivity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_detail), this.activity.getString(R.string.talking_data_stock_detail_add));
        StockModel.getInstance().addMineStock(this.activity.selectedCode, "", "");
    }
}
