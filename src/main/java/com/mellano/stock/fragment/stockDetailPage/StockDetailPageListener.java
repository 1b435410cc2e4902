/*
 * Accepts span count changes for the stock detail fragment and ignores them, since
 * onSpanCountChanged is empty.
 */
package com.mellano.stock.fragment.stockDetailPage;

class StockDetailPageListener implements StockDetailFragment.OnSpanCountChangedListener {
    final StockDetailFragment fragment;

    StockDetailPageListener(StockDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpanCountChanged(int newSpanCount) {
    }
}
