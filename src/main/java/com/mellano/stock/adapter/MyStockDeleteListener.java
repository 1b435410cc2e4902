/*
 * Handles a tap on a row's remove button. Nothing is removed here: it records a tracking event and
 * opens the adapter's confirmation dialog, which passes the code and position on to the OK and
 * cancel listeners.
 */
package com.mellano.stock.adapter;

import android.view.View;

import com.mellano.stock.api.SearchResultData;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class MyStockDeleteListener implements View.OnClickListener {
    final MyStockAdapter adapter;
    final int position;
    final SearchResultData stock;

    MyStockDeleteListener(MyStockAdapter adapter, int position, SearchResultData stock) {
        this.adapter = adapter;
        this.position = position;
        this.stock = stock;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_search),
                adapter.context.getString(R.string.talking_data_search_delete),
                adapter.buildStatParams(position));
        adapter.showDeleteDialog(stock.code, position);
    }
}
