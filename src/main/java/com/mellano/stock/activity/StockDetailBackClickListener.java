/*
 * Back button on StockDetailActivity: finishes it without setting a result or logging an event.
 */
package com.mellano.stock.activity;

import android.view.View;

class StockDetailBackClickListener implements View.OnClickListener {
    final StockDetailActivity activity;

    StockDetailBackClickListener(StockDetailActivity aStockDetailActivity) {
        this.activity = aStockDetailActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
