/*
 * Receives span count changes for the concept plate fragment; onSpanCountChanged has an empty
 * body, so a new count has no effect.
 */
package com.mellano.stock.fragment.stockDetailPage;

class ConceptPlatePageListener implements StockConceptPlateDetailFragment.OnSpanCountChangedListener {
    final StockConceptPlateDetailFragment fragment;

    ConceptPlatePageListener(StockConceptPlateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpanCountChanged(int newSpanCount) {
    }
}
