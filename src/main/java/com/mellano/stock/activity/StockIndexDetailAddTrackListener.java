/*
 * Same add as StockIndexDetailAddListener with the order reversed: the index-detail add event is
 * logged first, then StockModel.addMineStock receives selectedCode with empty tags and reason.
 */
package com.mellano.stock.activity;

import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockIndexDetailAddTrackListener implements View.OnClickListener {
    final StockIndexDetailActivity activity;

    StockIndexDetailAddTrackListener(StockIndexDetailActivity aStockIndexDetailActivity) {
        this.activity = aStockIndexDetailActivity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_add));
        // selectedCode is read when clicked, so it reflects the page the pager last selected.
        StockModel.getInstance().addMineStock(this.activity.selectedCode, "", "");
    }
}
