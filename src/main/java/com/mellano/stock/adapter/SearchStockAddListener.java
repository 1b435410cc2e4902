/*
 * Handles the add button on a row in the paged search list. It records a tracking event under the
 * search-more event strings with the row's 1-based position, then asks StockModel to add the
 * stock's code, with empty strings for the other two arguments.
 */
package com.mellano.stock.adapter;

import android.view.View;

import com.mellano.stock.api.SearchResultData;
import com.mellano.stock.callback.StockModel;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SearchStockAddListener implements View.OnClickListener {
    final SearchStockAdapter adapter;
    final int position;
    final SearchResultData stock;

    SearchStockAddListener(SearchStockAdapter adapter, int position, SearchResultData stock) {
        this.adapter = adapter;
        this.position = position;
        this.stock = stock;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_search_stock_more),
                adapter.context.getString(R.string.talking_data_search_stock_more_add),
                adapter.buildStatParams(position));
        // The button state is not changed here; the row updates only after setStockSelected is
        // called on the adapter.
        StockModel.getInstance().addMineStock(stock.code, "", "");
    }
}
