/*
 * Back button on StockConceptPlateDetailActivity: finishes it without setting a result or logging
 * an event.
 */
package com.mellano.stock.activity;

import android.view.View;

class ConceptPlateBackClickListener implements View.OnClickListener {
    final StockConceptPlateDetailActivity activity;

    ConceptPlateBackClickListener(StockConceptPlateDetailActivity aStockConceptPlateDetailActivity) {
        this.activity = aStockConceptPlateDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
