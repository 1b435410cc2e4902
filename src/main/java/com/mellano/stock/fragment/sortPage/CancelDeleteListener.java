/*
 * Closes the delete-confirmation dialog without deleting anything, after logging a "no" event for
 * the group edit page. The adapter is held only for its context.
 */
package com.mellano.stock.fragment.sortPage;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class CancelDeleteListener implements View.OnClickListener {
  final GroupEditAdapter adapter;
  final Dialog dialog;

  CancelDeleteListener(GroupEditAdapter adapter, Dialog dialog) {
    this.adapter = adapter;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    //Event Tracking
    EventTracker.trackEvent(adapter.mContext, adapter.mContext.getString(R.string.talking_data_my_stock_group_edit_page),
        adapter.mContext.getString(R.string.talking_data_stock_detail_delete_comfirm_no));

    dialog.dismiss();
  }
}
