/*
 * Moves the row's stock to the front of the shared stock list when its to-top icon is tapped,
 * recording the stock's one-based position before the move.
 */
package com.mellano.stock.fragment.sortPage;

import android.view.View;

import com.mellano.stock.api.StockData;
import com.mellano.stock.fragment.marketSubPage.MyStockFragment;
import com.mellano.stock.support.EventTracker;

import java.util.HashMap;

import mellano.crazystone.R;

class MyStockToTopListener implements View.OnClickListener {
  final MyStockSortAdapter adapter;
  final int position;
  final StockData stock;

  MyStockToTopListener(MyStockSortAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
    // The stock object is captured at bind time so a later click can find it wherever moves have
    // put it.
    this.stock = MyStockFragment.stockList.get(position);
  }

  @Override
  public void onClick(View v) {
    // indexOf matches with equals; a stock no longer in the list gives -1 and the click is
    // ignored.
    int current = MyStockFragment.stockList.indexOf(stock);
    if (current < 0) {
      return;
    }
    HashMap<String, String> eventData = new HashMap<>();
    eventData.put(adapter.context.getString(R.string.talking_data_my_stock_position), String.valueOf(current+1));
    EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock_edit_page), adapter.context.getString(R.string.talking_data_my_stock_edit_page_top), eventData);
    // For index 2, A,B,C becomes C,A,B.
    StockData temp = MyStockFragment.stockList.get(current);
    MyStockFragment.stockList.remove(current);
    MyStockFragment.stockList.add(0, temp);
    adapter.notifyDataSetChanged();
  }
}
