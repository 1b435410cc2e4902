/*
 * Opens the detail activity through the index adapter's openDetailActivity on every click of the
 * attached view. The clicked view is not inspected.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.view.View;

class StockIndexSubTabClickListener implements View.OnClickListener {
    final StockIndexDetailSubTabAdapter adapter;

    StockIndexSubTabClickListener(StockIndexDetailSubTabAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.openDetailActivity();

    }
}
