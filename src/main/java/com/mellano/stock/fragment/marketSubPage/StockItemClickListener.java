/*
 * Handles a tap on a stock row by logging an analytics event with the row's adapter position and
 * then opening that stock's detail through the adapter. Row 0 is the index header, so position - 1
 * picks the stock: row 1 opens stocks[0]. The list is read at tap time, not at bind time.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import java.util.HashMap;

import mellano.crazystone.R;

class StockItemClickListener implements View.OnClickListener {
  final StockRecyclerViewAdapter adapter;
  final int position;

  StockItemClickListener(StockRecyclerViewAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(adapter.context.getString(R.string.talking_data_my_stock_position), String.valueOf(position));
    EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock), adapter.context.getString(R.string.talking_data_my_stock_click_stock), map);
    adapter.openStockDetail(adapter.stocks.get(position - 1).code, adapter.stocks.get(position - 1).name);
  }
}
