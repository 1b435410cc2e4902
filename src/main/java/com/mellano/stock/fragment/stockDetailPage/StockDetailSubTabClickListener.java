/*
 * Opens the detail activity via the adapter's openDetailActivity whenever the attached view is
 * clicked. The clicked view itself is ignored.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.view.View;

class StockDetailSubTabClickListener implements View.OnClickListener {
    final StockDetailSubTabAdapter adapter;

    StockDetailSubTabClickListener(StockDetailSubTabAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.openDetailActivity();

    }
}
