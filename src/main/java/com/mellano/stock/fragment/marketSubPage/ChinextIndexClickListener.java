/*
 * Handles a tap in the market list by logging an analytics event through EventTracker and then
 * opening StockIndexDetailActivity for one fixed index. The index code and display name go to the
 * activity as extras. The adapter's Context supplies the label strings, the Intent target and the
 * launch itself.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellano.stock.activity.StockIndexDetailActivity;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ChinextIndexClickListener implements View.OnClickListener {
    final StockRecyclerViewAdapter.IndexViewHolder holder;
    final StockRecyclerViewAdapter adapter;

    ChinextIndexClickListener(StockRecyclerViewAdapter.IndexViewHolder holder, StockRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock),
                adapter.context.getString(R.string.talking_data_my_stock_index_chuang));
        Intent intent = new Intent();
        intent.setClass(adapter.context, StockIndexDetailActivity.class);

        Bundle bundle = new Bundle();
        // The code and name are literals and are not read from the holder, so this listener opens
        // the same index whichever view it is attached to.
        bundle.putString("stock_code", "399006.SZ");
        bundle.putString("stock_name", "创业板指");
        intent.putExtras(bundle);

        // Android requires this flag when startActivity is called from a Context that is not an
        // Activity, and adapter.context may be such a Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
