package com.mellano.stock.fragment.sortPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mellano.stock.fragment.marketSubPage.MyStockFragment;
import com.mellano.stock.support.EventTracker;

import java.util.HashMap;

import mellano.crazystone.R;

/**
 * Records the tap, using the position plus one, then asks for confirmation. The stock code is read
 * now, at the row's position when clicked, before any list change.
 */
class MyStockDeleteListener implements View.OnClickListener {
  final MyStockSortAdapter adapter;
  final RecyclerView.ViewHolder holder;

  MyStockDeleteListener(MyStockSortAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    int position = holder.getAdapterPosition();
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    HashMap<String, String> eventData = new HashMap<>();
    eventData.put(adapter.context.getString(R.string.talking_data_my_stock_position), String.valueOf(position+1));
    EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock_edit_page), adapter.context.getString(R.string.talking_data_my_stock_edit_page_delete), eventData);

    adapter.showDeleteConfirm(MyStockFragment.stockList.get(position).code ,position);
  }
}
