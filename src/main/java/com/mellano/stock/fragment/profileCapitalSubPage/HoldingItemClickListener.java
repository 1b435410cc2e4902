/*
 * Opens StockDetailActivity for one row of the capital holding list. The adapter creates a new
 * listener on every bind and passes it the row's 1-based rank and its HoldingData. On a tap the
 * listener logs an analytics event whose parameter map records that rank. It then passes the
 * holding's code and name as extras and starts the activity for a result.
 */
package com.mellano.stock.fragment.profileCapitalSubPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.api.HoldingData;
import com.mellano.stock.support.EventTracker;

import java.util.HashMap;
import java.util.Map;

import mellano.crazystone.R;

class HoldingItemClickListener implements View.OnClickListener {
    final ProfileCapitalAdapter adapter;
    /**
     * This is a 1-based rank among the holdings, so the first holding is 1. It is not the adapter
     * position, which for that first holding is 2.
     */
    final int position;
    final HoldingData stock;

    HoldingItemClickListener(ProfileCapitalAdapter adapter, int position, HoldingData stock) {
        this.adapter = adapter;
        this.position = position;
        this.stock = stock;
    }
    @Override
    public void onClick(View view) {
        // send talking data
        HashMap<String, String> map = new HashMap<String, String>();
        // The event parameters form a String-to-String map, so the integer rank is converted to
        // text first.
        map.put(adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_holdinglist_position), String.valueOf(position));
        EventTracker.trackEvent(adapter.activity.getApplicationContext(),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_eventid),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_holdinglist_label),
                map);

        Intent intent = new Intent();
        intent.setClass(adapter.activity.getApplicationContext(), StockDetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("stock_code", stock.code);
        bundle.putString("stock_name", stock.name);
        intent.putExtras(bundle);
        // The adapter's Activity starts this launch, so the result comes back to that Activity
        // with request code 0.
        adapter.activity.startActivityForResult(intent, 0);
    }
}
