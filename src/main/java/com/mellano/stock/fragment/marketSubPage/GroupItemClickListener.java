/*
 * Handles a tap on one group row. It logs an analytics event with the row's adapter position, then
 * asks the adapter to open that group's detail screen. The position is captured at bind time and
 * still counts the header row, so openGroupDetail subtracts one to find the group.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import java.util.HashMap;

import mellano.crazystone.R;

class GroupItemClickListener implements View.OnClickListener {
  final StockGroupAdapter adapter;
  final int position;

  GroupItemClickListener(StockGroupAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(adapter.context.getString(R.string.talking_data_my_stock_position), String.valueOf(position));
    EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock_group), adapter.context.getString(R.string.talking_data_my_stock_group_click), map);
    adapter.openGroupDetail(position);
  }
}
