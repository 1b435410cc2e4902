/*
 * "No" button of StockDetailActivity's delete confirmation: logs the declined delete under the
 * stock-detail category and closes the dialog given at construction, so removeMineStock is never
 * called.
 */
package com.mellano.stock.activity;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockDetailDeleteCancelListener implements View.OnClickListener {
    final StockDetailActivity activity;
    final Dialog dialog;

    StockDetailDeleteCancelListener(StockDetailActivity aStockDetailActivity, Dialog dialog) {
        this.activity = aStockDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_detail), this.activity.getString(R.string.talking_data_stock_detail_delete_comfirm_no));
        this.dialog.dismiss();
    }
}
