/*
 * Closes the stock-delete confirmation dialog on cancel, first recording a cancel event under the
 * edit-page label, and leaves the stock list untouched.
 */
package com.mellano.stock.fragment.sortPage;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class MyStockDeleteCancelListener implements View.OnClickListener {
  final MyStockSortAdapter adapter;
  /**
   * Dialog built by showDeleteConfirm, dismissed here without deleting.
   */
  final Dialog dialog;

  MyStockDeleteCancelListener(MyStockSortAdapter adapter, Dialog dialog) {
    this.adapter = adapter;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock_edit_page), adapter.context.getString(R.string.talking_data_stock_detail_delete_comfirm_no));
    dialog.dismiss();
  }
}
