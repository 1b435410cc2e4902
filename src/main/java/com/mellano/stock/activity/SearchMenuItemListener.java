/*
 * Toolbar handler on SearchPortfolioStockActivity: only the search item triggers search(true); any
 * other item is consumed without effect.
 */
package com.mellano.stock.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import mellano.crazystone.R;

class SearchMenuItemListener implements Toolbar.OnMenuItemClickListener {
    final SearchPortfolioStockActivity activity;

    SearchMenuItemListener(SearchPortfolioStockActivity aSearchPortfolioStockActivity) {
        this.activity = aSearchPortfolioStockActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return true;
            case R.id.search:
        }
        // The page field is left as it is here, unlike the keyboard search action, which resets it
        // to 1 first.
        this.activity.search(true);
        return true;
    }
}
