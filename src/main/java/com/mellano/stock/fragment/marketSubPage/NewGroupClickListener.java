/*
 * Handles the add-group button in the group list header. It logs a "new group" analytics event and
 * then starts NewStockGroupName through the adapter's context.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.StockGroup.NewStockGroupName;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class NewGroupClickListener implements View.OnClickListener {
  final StockGroupAdapter.AddGroupViewHolder holder;
  final StockGroupAdapter adapter;

  NewGroupClickListener(StockGroupAdapter.AddGroupViewHolder holder, StockGroupAdapter adapter) {
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock_group), adapter.context.getString(R.string.talking_data_my_stock_group_new));
    // The intent names its target class explicitly, so it resolves only to that activity. Unlike
    // the detail launches in the adapters, it adds no FLAG_ACTIVITY_NEW_TASK.
    Intent intent = new Intent();
    intent.setClass(adapter.context, NewStockGroupName.class);
    adapter.context.startActivity(intent);
  }
}
