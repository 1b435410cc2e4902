package com.mellano.stock.fragment.stockDetailPage;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull to refresh reloads the adapter data right away and hides the spinner after 3 seconds.
 */
class ConceptPlateRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StockConceptPlateDetailFragment fragment;

    ConceptPlateRefreshListener(StockConceptPlateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.adapter.refreshData();
        // 3 * 1000 ms is 3 seconds. It is posted on the same handler as the 2000 message loop.
        fragment.refreshHandler.postDelayed(new ConceptPlateRefreshTask(this), 3 * 1000);
    }
}
