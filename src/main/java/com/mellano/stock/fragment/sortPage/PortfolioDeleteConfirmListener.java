/*
 * On confirm, closes the dialog, asks PortfolioModel to delete the stock at the captured position
 * from the adapter's portfolio, then removes that row locally and redraws.
 */
package com.mellano.stock.fragment.sortPage;

import android.app.Dialog;
import android.view.View;

import com.mellano.stock.callback.PortfolioModel;

class PortfolioDeleteConfirmListener implements View.OnClickListener {
  final PortfolioSortAdapter adapter;
  final Dialog dialog;
  final int position;

  PortfolioDeleteConfirmListener(PortfolioSortAdapter adapter, Dialog dialog, int position) {
    this.adapter = adapter;
    this.dialog = dialog;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();

    // The code is read before the row is removed, since removal shifts later rows down.
    PortfolioModel.getInstance().deletePortfolioStock(adapter.portfolioId, adapter.portfolioStocks.get(position).code);
    adapter.portfolioStocks.remove(position);
    adapter.notifyDataSetChanged();

  }
}
