/*
 * Opens the full stock search results screen from the search screen, after logging an analytics
 * event.
 */
package com.mellano.stock.activity.SearchPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.support.EventTracker;

import mellano.crazystone.R;

class StockMoreClickListener implements View.OnClickListener {
    final SearchActivity activity;

    StockMoreClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(this.activity.getApplicationContext(), this.activity.getApplicationContext().getString(R.string.talking_data_search), this.activity.getApplicationContext().getString(R.string.talking_data_search_click_stock_more));
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), SearchStockActivity.class);
        // The text currently in the keyword field is passed as the keyword extra, which
        // SearchStockActivity reads in onCreate.
        intent.putExtra("keyword", this.activity.mKeywords.getText().toString());
        this.activity.startActivity(intent);
    }
}
