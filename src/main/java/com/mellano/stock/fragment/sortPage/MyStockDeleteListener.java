package com.mellano.stock.fragment.sortPage;

import android.view.View;

import com.mellano.stock.fragment.marketSubPage.MyStockFragment;
import com.mellano.stock.support.EventTracker;

import java.util.HashMap;

import mellano.crazystone.R;

/**
 * Records the tap, using the position plus one, then asks for confirmation. The stock code is read
 * now, at the bound position, before any list change.
 */
class MyStockDeleteListener implements View.OnClickListener {
  final MyStockSortAdapter adapter;
  final int position;

  MyStockDeleteListener(MyStockSortAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    HashMap<String, String> eventData = new HashMap<>();
    eventData.put(adapter.context.getString(R.string.talking_data_my_stock_position), String.valueOf(position+1));
    EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock_edit_page), adapter.context.getString(R.string.talking_data_my_stock_edit_page_delete), eventData);

    adapter.showDeleteConfirm(MyStockFragment.stockList.get(position).code ,position);
  }
}
