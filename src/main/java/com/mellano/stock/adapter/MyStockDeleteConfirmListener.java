/*
 * Handles the OK button of the delete dialog built by MyStockAdapter.showDeleteDialog. It records
 * a tracking event, closes the dialog, then asks StockModel to remove the stock code.
 */
package com.mellano.stock.adapter;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class MyStockDeleteConfirmListener implements View.OnClickListener {
    final MyStockAdapter adapter;
    final int position;
    final Dialog dialog;
    final String code;

    MyStockDeleteConfirmListener(MyStockAdapter adapter, int position, Dialog dialog, String code) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_search),
                adapter.context.getString(R.string.talking_data_search_delete_confirm_yes),
                adapter.buildStatParams(position));

        // The dialog is dismissed before the removal call, so it is already closed even if
        // removeMineStock throws.
        dialog.dismiss();
        StockModel.getInstance().removeMineStock(code);
    }
}
