package com.mellano.stock.activity.StockGroup;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the position typed in a row in the stock it was bound to, so submitting sends what was
 * typed.
 */
class PositionTextWatcher implements TextWatcher {

    final StockGroupStockAdapter adapter;
    /**
     * Fixed when made: a row bound to another stock needs a new watcher, or typing lands in the
     * old stock.
     */
    final int position;

    PositionTextWatcher(StockGroupStockAdapter adapter, int position) {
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
        // Kept as typed text, unparsed; an empty field stores "".
        adapter.stocks.get(position).position = s.toString();
    }
}
