package com.mellano.stock.fragment.sortPage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the position typed in a row in the stock it was bound to, so saving sends what was typed.
 */
class PositionTextWatcher implements TextWatcher {

  final PortfolioSortAdapter adapter;
  /**
   * This index is fixed when the watcher is made. If the list is reordered or the row rebound,
   * typing still writes to this index.
   */
  final int position;

  PositionTextWatcher(PortfolioSortAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Runs on every keystroke. If the list no longer holds position, this throws
    // IndexOutOfBoundsException.
    adapter.portfolioStocks.get(position).position = s.toString();
  }
}
