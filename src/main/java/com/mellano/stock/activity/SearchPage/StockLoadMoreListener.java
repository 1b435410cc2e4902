/*
 * Fetches the next page of stock results when the adapter asks for more, and shows an animated
 * load-more region while the request is out.
 */
package com.mellano.stock.activity.SearchPage;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mellano.stock.callback.SearchModel;

import mellano.crazystone.R;

class StockLoadMoreListener implements SearchStockActivity.LoadMoreListener {
    final SearchStockActivity activity;

    StockLoadMoreListener(SearchStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Skipped unless the state is normal, so a refresh or an earlier load blocks it; the
        // activity's result handler resets the state and hides the region.
        if(this.activity.loadState == SearchStockActivity.LoadState.normal) {
            this.activity.mLoadMoreRegion.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.loadmore_push_in);
            this.activity.mLoadMoreRegion.startAnimation(animation);
            this.activity.loadState = SearchStockActivity.LoadState.load;
            // page is post-incremented, so it always names the next page to fetch.
            SearchModel.getInstance().searchStockList(this.activity.keyword, this.activity.page++, this.activity.pageSize);
        }
    }
}
