/*
 * Follows the same flow as ExceedItemClickListener, but for rows of the adapter's lose list. It
 * logs the tapped position under the lose-list label and key, then opens StockDetailActivity for
 * that row's stock.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.support.EventTracker;

import java.util.HashMap;

import mellano.crazystone.R;

class LoseItemClickListener implements View.OnClickListener {
    final CapitalDetailAdapter adapter;
    final int position;
    final CapitalDetailAdapter.LoseExceedItem item;

    LoseItemClickListener(CapitalDetailAdapter a, int p, CapitalDetailAdapter.LoseExceedItem i) {
        this.adapter = a;
        this.position = p;
        this.item = i;
    }

    @Override
    public void onClick(View v) {
        HashMap positionMap = new HashMap();
        // The position is the one captured when the row was bound, so tapping the fourth row
        // records 3.
        positionMap.put(adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_lose_list_position), position);

        EventTracker.trackEvent(adapter.activity.getApplicationContext(),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_eventid),
                adapter.activity.getApplicationContext().getString(R.string.talking_data_my_capital_detail_lose_list_label),
                positionMap);

        Intent intent = new Intent();
        intent.setClass(adapter.activity.getApplicationContext(), StockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("stock_code", item.code);
        bundle.putString("stock_name", item.name);
        intent.putExtras(bundle);
        // The exceed list also uses request code 0, so a returned result cannot tell which list
        // opened the screen.
        adapter.activity.startActivityForResult(intent, 0);
    }
}
