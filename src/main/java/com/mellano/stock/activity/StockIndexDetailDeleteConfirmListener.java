/*
 * "Yes" button of StockIndexDetailActivity's delete confirmation: logs the confirmed delete,
 * dismisses the dialog, then asks StockModel.removeMineStock to drop selectedCode.
 */
package com.mellano.stock.activity;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockIndexDetailDeleteConfirmListener implements View.OnClickListener {
    final StockIndexDetailActivity activity;
    final Dialog dialog;

    StockIndexDetailDeleteConfirmListener(StockIndexDetailActivity aStockIndexDetailActivity, Dialog dialog) {
        this.activity = aStockIndexDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(this.activity, this.activity.getString(R.string.talking_data_stock_index_detail), this.activity.getString(R.string.talking_data_stock_detail_delete_comfirm_yes));
        this.dialog.dismiss();
        // selectedCode is read after the dialog closes, so it is the stock the pager had selected
        // when the user confirmed.
        StockModel.getInstance().removeMineStock(this.activity.selectedCode);
    }
}
