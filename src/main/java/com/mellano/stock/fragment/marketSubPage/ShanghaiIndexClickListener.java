/*
 * Opens the detail screen for one fixed index when its row in the market list is tapped. It
 * records an analytics event first and then starts StockIndexDetailActivity. The activity receives
 * the code and name under the "stock_code" and "stock_name" keys, which the other index listeners
 * also use.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellano.stock.activity.StockIndexDetailActivity;
import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class ShanghaiIndexClickListener implements View.OnClickListener {
    final StockRecyclerViewAdapter.IndexViewHolder holder;
    final StockRecyclerViewAdapter adapter;

    ShanghaiIndexClickListener(StockRecyclerViewAdapter.IndexViewHolder holder, StockRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_my_stock),
                adapter.context.getString(R.string.talking_data_my_stock_index_hu));
        Intent intent = new Intent();
        intent.setClass(adapter.context, StockIndexDetailActivity.class);

        Bundle bundle = new Bundle();
        // Hard-coded values. Changing the index shown means editing both the code and the name
        // together here.
        bundle.putString("stock_code", "000001.SH");
        bundle.putString("stock_name", "上证综指");
        intent.putExtras(bundle);

        // The launch goes through adapter.context, which may be a non-Activity Context, so a new
        // task must be allowed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
