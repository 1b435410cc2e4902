/*
 * Receives span count changes for the stock index fragment; the empty onSpanCountChanged means a
 * new count has no effect.
 */
package com.mellano.stock.fragment.stockDetailPage;

class StockIndexPageListener implements StockIndexDetailFragment.OnSpanCountChangedListener {
    final StockIndexDetailFragment fragment;

    StockIndexPageListener(StockIndexDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpanCountChanged(int newSpanCount) {
    }
}
