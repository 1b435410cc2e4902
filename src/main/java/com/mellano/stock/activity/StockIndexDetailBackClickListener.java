/*
 * Back button on StockIndexDetailActivity: finishes it, setting no result and logging no event.
 */
package com.mellano.stock.activity;

import android.view.View;

class StockIndexDetailBackClickListener implements View.OnClickListener {
    final StockIndexDetailActivity activity;

    StockIndexDetailBackClickListener(StockIndexDetailActivity aStockIndexDetailActivity) {
        this.activity = aStockIndexDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
