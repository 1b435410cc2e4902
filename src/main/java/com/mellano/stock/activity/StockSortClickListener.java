/*
 * Click handler that tells StockSortActivity to persist its current order through saveStockOrder.
 */
package com.mellano.stock.activity;

import android.view.View;

class StockSortClickListener implements View.OnClickListener {
    final StockSortActivity activity;

    StockSortClickListener(StockSortActivity aStockSortActivity) {
        this.activity = aStockSortActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.saveStockOrder();
    }
}
