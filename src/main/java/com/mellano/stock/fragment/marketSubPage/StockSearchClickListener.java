/*
 * Opens SearchActivity from the market list after logging an analytics event under the my-stock
 * event id. No extras are passed, so the search screen starts empty.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.SearchPage.SearchActivity;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockSearchClickListener implements View.OnClickListener {
    final StockRecyclerViewAdapter.IndexViewHolder holder;
    final StockRecyclerViewAdapter adapter;

    StockSearchClickListener(StockRecyclerViewAdapter.IndexViewHolder holder, StockRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        // The event is logged before the Intent is built, so it is recorded even if the launch
        // that follows throws.
        EventTracker.trackEvent(adapter.context,
                adapter.context.getString(R.string.talking_data_my_stock),
                adapter.context.getString(R.string.talking_data_stock_detail_add));

        Intent intent = new Intent();
        intent.setClass(adapter.context, SearchActivity.class);
        // adapter.context may not be an Activity, and Android only allows such a launch with this
        // flag set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
