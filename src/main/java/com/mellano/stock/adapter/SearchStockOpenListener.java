/*
 * Handles a tap on a row in the paged search list. It records a tracking event under the
 * search-more strings with the row's 1-based position, then opens StockDetailActivity with the
 * stock's code and name as extras.
 */
package com.mellano.stock.adapter;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.api.SearchResultData;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class SearchStockOpenListener implements View.OnClickListener {
    final SearchStockAdapter adapter;
    final int position;
    final SearchResultData stock;

    SearchStockOpenListener(SearchStockAdapter adapter, int position, SearchResultData stock) {
        this.adapter = adapter;
        this.position = position;
        this.stock = stock;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_search_stock_more),
                adapter.context.getString(R.string.talking_data_search_stock_more_click),
                adapter.buildStatParams(position));

        Intent intent = new Intent();
        intent.setClass(adapter.context, StockDetailActivity.class);
        // The extras go under the plain keys "stock_code" and "stock_name", so the detail screen
        // must read those exact names.
        intent.putExtra("stock_code", stock.code);
        intent.putExtra("stock_name", stock.name);
        // Android requires this flag when an activity is started from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
