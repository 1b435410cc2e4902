/*
 * Opens the current user's portfolio page inside DiscoveryWebViewActivity when its view is tapped.
 * It first logs an analytics event under the same event id that the market-list index listeners
 * use. It then passes a "url" extra built from a fixed address with the session token from
 * UserPreferences appended as a query value.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.DiscoveryWebViewActivity;
import com.mellano.stock.support.EventTracker;
import com.mellano.stock.user.UserPreferences;

import mellano.crazystone.R;

class PortfolioWebClickListener implements View.OnClickListener {
    final StockRecyclerViewAdapter.IndexViewHolder holder;
    final StockRecyclerViewAdapter adapter;

    PortfolioWebClickListener(StockRecyclerViewAdapter.IndexViewHolder holder, StockRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context,
                adapter.context.getString(R.string.talking_data_my_stock),
                adapter.context.getString(R.string.talking_data_my_stock_test_back));

        Intent intent = new Intent();
        intent.setClass(adapter.context, DiscoveryWebViewActivity.class);
        // The token is read at tap time, so the page matches whoever is logged in at that moment.
        // String concatenation turns a null token into the text "null".
        intent.putExtra("url",
                "https://api.example/portfolio/v2.1/realtime/mine?token=" + UserPreferences.getInstance().getToken());
        // Needed because the adapter's Context need not be an Activity; without the flag Android
        // rejects the launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
