package com.mellano.stock.fragment.stockDetailPage;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * On a pull to refresh this only reloads nothing. It just hides the spinner after 3 seconds.
 */
class ConceptPlateRefreshListener implements SwipeRefreshLayout.a {
    final StockConceptPlateDetailFragment fragment;

    ConceptPlateRefreshListener(StockConceptPlateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // 3 * 1000 ms is 3 seconds. It is posted on the same handler as the 2000 message loop.
        fragment.refreshHandler.postDelayed(new ConceptPlateRefreshTask(this), 3 * 1000);
    }
}
