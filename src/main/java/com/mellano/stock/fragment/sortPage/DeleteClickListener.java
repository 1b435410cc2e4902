/*
 * Starts deleting a group row. On click it takes the row's current index, logs it, and asks the
 * adapter to open the confirmation dialog for that index.
 */
package com.mellano.stock.fragment.sortPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import java.util.HashMap;
import java.util.Map;

import mellano.crazystone.R;

class DeleteClickListener implements View.OnClickListener {
  final GroupEditAdapter adapter;
  final RecyclerView.ViewHolder holder;

  DeleteClickListener(GroupEditAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    int position = holder.getAdapterPosition();
    // NO_POSITION means the holder has no place in the current adapter data, so the click is
    // dropped instead of acting on an invalid index.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    //Event Tracking
    HashMap<String, String> deletePosition = new HashMap<String, String>();
    // The logged position is 1-based, so the first row (index 0) is sent as "1".
    deletePosition.put(
        adapter.mContext.getString(R.string.talking_data_my_stock_position),
        String.valueOf(position + 1));
    EventTracker.trackEvent(
        adapter.mContext,
        adapter.mContext.getString(R.string.talking_data_my_stock_group_edit_page),
        adapter.mContext.getString(R.string.talking_data_my_stock_edit_page_delete),
        deletePosition);
    adapter.showDeleteDialog(position);
  }
}
