/*
 * Handles the top button of a group row. It reads the row's current index, logs that index
 * 1-based, and reorders the adapter's list.
 */
package com.mellano.stock.fragment.sortPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mellano.stock.api.PortfoliosData;
import com.mellano.stock.support.EventTracker;

import java.util.HashMap;
import java.util.Map;

import mellano.crazystone.R;

/**
 * Moves the clicked row to the top of the list locally; the new order is sent only when the fragment
 * saves it.
 */
class TopClickListener implements View.OnClickListener {
  final GroupEditAdapter adapter;
  final RecyclerView.ViewHolder holder;

  TopClickListener(GroupEditAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    int position = holder.getAdapterPosition();
    // A holder with NO_POSITION has no row in the current data, so the click is dropped.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    //Event Tracking
    HashMap<String, String> toPosition = new HashMap<String, String>();
    toPosition.put(adapter.mContext.getString(R.string.talking_data_my_stock_position), String.valueOf(position + 1));
    EventTracker.trackEvent(
        adapter.mContext,
        adapter.mContext.getString(R.string.talking_data_my_stock_group_edit_page),
        adapter.mContext.getString(R.string.talking_data_my_stock_edit_page_top),
        toPosition);
    // Clicking index 2 in [A, B, C] gives [C, A, B]. notifyDataSetChanged redraws every row,
    // because each row above the moved one shifts down by one.
    PortfoliosData stock = adapter.mStocks.get(position);
    adapter.mStocks.remove(position);
    adapter.mStocks.add(0, stock);
    adapter.notifyDataSetChanged();
  }
}
