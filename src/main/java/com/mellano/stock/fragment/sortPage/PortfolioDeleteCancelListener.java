/*
 * Closes the portfolio delete confirmation on cancel, leaving the adapter's list unchanged.
 */
package com.mellano.stock.fragment.sortPage;

import android.app.Dialog;
import android.view.View;

class PortfolioDeleteCancelListener implements View.OnClickListener {
  final PortfolioSortAdapter adapter;
  /**
   * Dialog built by showDeleteDialog.
   */
  final Dialog dialog;

  PortfolioDeleteCancelListener(PortfolioSortAdapter adapter, Dialog dialog) {
    this.adapter = adapter;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
