/*
 * Handles the cancel button of the dialog built by SearchStockAdapter.showDeleteDialog. It records
 * a tracking event with the row's 1-based position and closes the dialog, leaving the user's
 * stocks as they were.
 */
package com.mellano.stock.adapter;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SearchStockDeleteCancelListener implements View.OnClickListener {
    final SearchStockAdapter adapter;
    final int position;
    final Dialog dialog;

    SearchStockDeleteCancelListener(SearchStockAdapter adapter, int position, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_search_stock_more),
                adapter.context.getString(R.string.talking_data_search_stock_more_delete_confirm_no),
                adapter.buildStatParams(position));
        dialog.dismiss();
    }
}
