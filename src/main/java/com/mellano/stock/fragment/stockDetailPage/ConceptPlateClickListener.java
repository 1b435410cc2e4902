/*
 * Forwards every click on the view it is attached to into the adapter's openDetailActivity,
 * whichever view was clicked.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.view.View;

class ConceptPlateClickListener implements View.OnClickListener {
    final StockConceptPlateDetailAdapter adapter;

    ConceptPlateClickListener(StockConceptPlateDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.openDetailActivity();
    }
}
