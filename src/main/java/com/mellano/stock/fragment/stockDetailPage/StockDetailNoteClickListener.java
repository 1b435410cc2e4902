/*
 * Forwards a click to the stock detail fragment's newnoteClick, with the Butter Knife base class
 * dropping rapid repeat clicks first.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StockDetailNoteClickListener extends DebouncingOnClickListener {
    final StockDetailFragment fragment;

    StockDetailNoteClickListener(StockDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.newnoteClick();
    }
}
