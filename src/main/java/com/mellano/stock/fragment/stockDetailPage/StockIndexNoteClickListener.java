/*
 * Passes a click to the stock index fragment's newnoteClick; the Butter Knife base class filters
 * rapid repeat clicks before doClick runs.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StockIndexNoteClickListener extends DebouncingOnClickListener {
    final StockIndexDetailFragment fragment;

    StockIndexNoteClickListener(StockIndexDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.newnoteClick();
    }
}
