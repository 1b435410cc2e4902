/*
 * Opens StockIndexDetailActivity for one fixed index after logging a tap event through
 * EventTracker. It builds the same kind of "stock_code"/"stock_name" Bundle as its sibling index
 * listeners and differs from them only in the literals and the event label.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellano.stock.activity.StockIndexDetailActivity;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ShenzhenIndexClickListener implements View.OnClickListener {
    final StockRecyclerViewAdapter.IndexViewHolder holder;
    final StockRecyclerViewAdapter adapter;

    ShenzhenIndexClickListener(StockRecyclerViewAdapter.IndexViewHolder holder, StockRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock),
                adapter.context.getString(R.string.talking_data_my_stock_index_shen));
        Intent intent = new Intent();
        intent.setClass(adapter.context, StockIndexDetailActivity.class);

        Bundle bundle = new Bundle();
        // The code and name are fixed here rather than taken from the bound row, so the target
        // screen always shows this one index.
        bundle.putString("stock_code", "399001.SZ");
        bundle.putString("stock_name", "深证成指");
        intent.putExtras(bundle);

        // Allows startActivity from the adapter's Context even when that Context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
