/*
 * Opens the back-test results page in DiscoveryWebViewActivity when the header's back-test area is
 * tapped, building the address from the stored user token and the adapter's portfolio id.
 */
package com.mellano.stock.activity.StockGroup;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.DiscoveryWebViewActivity;
import com.mellano.stock.user.UserPreferences;

class BackTestClickListener implements View.OnClickListener{
    final StockGroupAdapter.BackTestHeaderHolder holder;
    final StockGroupAdapter adapter;

    BackTestClickListener(StockGroupAdapter.BackTestHeaderHolder pHolder,StockGroupAdapter pAdapter){
        this.holder=pHolder;
        this.adapter=pAdapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, DiscoveryWebViewActivity.class);
        String userToken = UserPreferences.getInstance().getToken();

        // The token is read at click time rather than when the header was bound, and the web
        // activity receives the whole address under the "url" extra.
        intent.putExtra("url", "https://api.example/portfolio/v2.1/backTest?token="
                + userToken + "&portfolioId=" + adapter.portfolioId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
