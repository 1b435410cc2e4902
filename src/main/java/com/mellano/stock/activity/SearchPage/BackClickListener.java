/*
 * Closes the stock search results screen when its toolbar navigation icon is tapped, by finishing
 * the activity.
 */
package com.mellano.stock.activity.SearchPage;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SearchStockActivity activity;

    BackClickListener(SearchStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
