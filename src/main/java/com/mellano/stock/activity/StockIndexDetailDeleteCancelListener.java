/*
 * "No" button of StockIndexDetailActivity's delete confirmation: logs the declined delete under
 * the index-detail category, then dismisses the dialog passed in at construction without touching
 * StockModel.
 */
package com.mellano.stock.activity;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockIndexDetailDeleteCancelListener implements View.OnClickListener {
    final StockIndexDetailActivity activity;
    final Dialog dialog;

    StockIndexDetailDeleteCancelListener(StockIndexDetailActivity aStockIndexDetailActivity, Dialog dialog) {
        this.activity = aStockIndexDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_delete_comfirm_no));
        this.dialog.dismiss();
    }
}
