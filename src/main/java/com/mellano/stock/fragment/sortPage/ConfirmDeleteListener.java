/*
 * Handles the OK button of GroupEditAdapter's delete dialog. It logs a "yes" event, closes the
 * dialog and asks PortfolioModel to delete the group at the stored position. It then drops that
 * group from the adapter's list and redraws.
 */
package com.mellano.stock.fragment.sortPage;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ConfirmDeleteListener implements View.OnClickListener {
  final GroupEditAdapter adapter;
  final Dialog dialog;
  final int position;

  ConfirmDeleteListener(GroupEditAdapter adapter, Dialog dialog, int position) {
    this.adapter = adapter;
    this.dialog = dialog;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    //Event Tracking
    EventTracker.trackEvent(
        adapter.mContext,
        adapter.mContext.getString(R.string.talking_data_my_stock_group_edit_page),
        adapter.mContext.getString(R.string.talking_data_stock_detail_delete_comfirm_yes));

    dialog.dismiss();
    // The id is read before the local removal, because removing first would shift the list and
    // make position point at the next group.
    PortfolioModel.getInstance().deletePortfolio(adapter.mStocks.get(position).portfolioId);
    adapter.mStocks.remove(position);
    adapter.notifyDataSetChanged();
  }
}
