/*
 * Callbacks from the search result list into SearchPortfolioStockActivity: onClear reveals the
 * load-more region with the push-in animation and searches, while onItemAction opens
 * StockDetailActivity for the tapped row.
 */
package com.mellano.stock.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import mellano.crazystone.R;

class SearchStockListener implements SearchPortfolioStockActivity.SearchItemListener {
    final SearchPortfolioStockActivity activity;

    SearchStockListener(SearchPortfolioStockActivity aSearchPortfolioStockActivity) {
        this.activity = aSearchPortfolioStockActivity;
    }

    @Override
    public void onClear() {
        this.activity.mLoadMoreRegion.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.loadmore_push_in);
        this.activity.mLoadMoreRegion.startAnimation(animation);
        // Passes false, whereas the refresh, keyboard and toolbar paths all pass true.
        this.activity.search(false);
    }

    @Override
    public void onItemAction(View v, String code, String name) {
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), StockDetailActivity.class);
        // StockDetailActivity receives the tapped row's code and name under "stock_code" and
        // "stock_name", and the intent carries FLAG_ACTIVITY_NEW_TASK.
        intent.putExtra("stock_code", code);
        intent.putExtra("stock_name", name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }
}
