/*
 * Logs which row was tapped, then opens the stock detail screen for one row of the adapter's
 * exceed list. The position and row data are captured when the listener is built, so the tracked
 * position is the one from bind time.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.support.EventTracker;

import java.util.HashMap;

import mellano.crazystone.R;

class ExceedItemClickListener implements View.OnClickListener {
    final CapitalDetailAdapter adapter;
    final int position;
    final CapitalDetailAdapter.HoldExceedItem item;

    ExceedItemClickListener(CapitalDetailAdapter a, int p, CapitalDetailAdapter.HoldExceedItem i) {
        this.adapter = a;
        this.position = p;
        this.item = i;
    }

    @Override
    public void onClick(View v) {
        HashMap positionMap = new HashMap();
        // The event attribute map has a single entry, a resource-string key mapped to the boxed
        // row index; tapping the third row records 2.
        positionMap.put(adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_exceed_list_position), position);

        EventTracker.trackEvent(adapter.activity.getApplicationContext(),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_eventid),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_exceed_list_label),
                positionMap);

        Intent intent = new Intent();
        intent.setClass(adapter.activity.getApplicationContext(), StockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("stock_code", item.code);
        bundle.putString("stock_name", item.name);
        intent.putExtras(bundle);
        // It is started through the activity with request code 0, so any result is delivered back
        // to CapitalDetailActivity.
        adapter.activity.startActivityForResult(intent, 0);
    }
}
