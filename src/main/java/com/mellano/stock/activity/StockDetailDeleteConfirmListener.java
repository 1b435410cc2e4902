/*
 * "Yes" button of StockDetailActivity's delete confirmation: dismisses the dialog, asks
 * StockModel.removeMineStock to drop selectedCode, then logs the confirmed delete.
 */
package com.mellano.stock.activity;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockDetailDeleteConfirmListener implements View.OnClickListener {
    final StockDetailActivity activity;
    final Dialog dialog;

    StockDetailDeleteConfirmListener(StockDetailActivity aStockDetailActivity, Dialog dialog) {
        this.activity = aStockDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Unlike the index-detail and concept-plate versions, the event here is logged after the
        // removal call rather than before dismissal.
        StockModel.getInstance().removeMineStock(this.activity.selectedCode);
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_detail), this.activity.getString(R.string.talking_data_stock_detail_delete_comfirm_yes));
    }
}
