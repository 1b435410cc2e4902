/*
 * Handles a tap on a stock search row. It logs the row's 1-based position as an analytics
 * parameter, then either sets the activity's stock from the adapter's results or clears it, and
 * finally hides the refresh layout. The row index comes from the tag that onBindViewHolder stores
 * on the row layout.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.view.View;

import java.util.HashMap;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockItemClickListener implements View.OnClickListener {
    final StockSearchAdapter.StockViewHolder holder;
    final StockSearchAdapter adapter;

    StockItemClickListener(StockSearchAdapter.StockViewHolder holder, StockSearchAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed position set at bind time, so it matches the row as currently
        // shown; tapping the third row logs 3.
        int pos = (int)holder.stockLayout.getTag();
        HashMap<String, String> map = new HashMap<>();
        map.put(adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_stocklist_position), String.valueOf(pos + 1));
        EventTracker.trackEvent(adapter.activity.getApplicationContext(),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_eventid),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_adddeal_stocklist_label),
                map);
        // When showNoResult has filled the list with its placeholder, resultsLoaded is false, so
        // the tap clears the stock instead of selecting the placeholder's empty code.
        if (adapter.resultsLoaded) {
            adapter.activity.setStock(adapter.results.get(pos).name, adapter.results.get(pos).code);
        }
        else{
            adapter.activity.clearStock();
        }
        adapter.activity.hideRefreshLayout();
    }
}
