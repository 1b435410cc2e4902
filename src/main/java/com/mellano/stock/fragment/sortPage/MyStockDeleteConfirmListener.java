package com.mellano.stock.fragment.sortPage;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.fragment.marketSubPage.MyStockFragment;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

/**
 * Records the confirmation, sends the removal for the captured code and drops the row at the
 * captured position, telling the adapter at once.
 */
class MyStockDeleteConfirmListener implements View.OnClickListener {
  final MyStockSortAdapter adapter;
  final Dialog dialog;
  final String stockCode;
  final int position;

  MyStockDeleteConfirmListener(MyStockSortAdapter adapter, Dialog dialog, String stockCode, int position) {
    this.adapter = adapter;
    this.dialog = dialog;
    this.stockCode = stockCode;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock_edit_page), adapter.context.getString(R.string.talking_data_stock_detail_delete_comfirm_yes));
    dialog.dismiss();
    StockModel.getInstance().removeMineStock(stockCode);
    // Removes by position, so if the list changed after the dialog opened, a different row may be
    // dropped than the code sent.
    MyStockFragment.stockList.remove(position);
    adapter.notifyDataSetChanged();
  }
}
