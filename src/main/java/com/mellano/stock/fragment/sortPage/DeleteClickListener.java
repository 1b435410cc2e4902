package com.mellano.stock.fragment.sortPage;

import android.view.View;

import com.mellano.stock.support.EventTracker;

import java.util.HashMap;
import java.util.Map;

import mellano.crazystone.R;

/**
 * Logs the 1-based row position, then asks for confirmation; nothing is deleted here.
 */
class DeleteClickListener implements View.OnClickListener {
  final GroupEditAdapter adapter;
  final int position;

  DeleteClickListener(GroupEditAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    //Event Tracking
    HashMap<String, String> deletePosition = new HashMap<String, String>();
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
