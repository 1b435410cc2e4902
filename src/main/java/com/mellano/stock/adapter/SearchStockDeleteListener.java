/*
 * Handles a row's remove button in the paged search list. Nothing is removed here: it records a
 * tracking event and opens the adapter's confirmation dialog, which passes the stock code and
 * position on to its buttons.
 */
package com.mellano.stock.adapter;

import android.view.View;

import com.mellano.stock.api.SearchResultData;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SearchStockDeleteListener implements View.OnClickListener {
    final SearchStockAdapter adapter;
    final int position;
    final SearchResultData stock;

    SearchStockDeleteListener(SearchStockAdapter adapter, int position, SearchResultData stock) {
        this.adapter = adapter;
        this.position = position;
        this.stock = stock;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_search_stock_more),
                adapter.context.getString(R.string.talking_data_search_stock_more_delete),
                adapter.buildStatParams(position));
        adapter.showDeleteDialog(stock.code, position);
    }
}
