/*
 * Binds SearchStockActivity's four view fields to views by id and clears them again;
 * ButterKnife.inject on the activity runs inject with the activity as the source.
 */
package com.mellano.stock.activity.SearchPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class SearchStockActivity$$ViewInjector implements ButterKnife.Injector<SearchStockActivity> {
    public void inject(ButterKnife.Finder finder, SearchStockActivity target, Object source) {
        // findRequiredView fails if the id is missing from the layout, and names the field in its
        // message.
        target.mToolbar = (Toolbar)finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout)finder.findRequiredView(source, R.id.swipeLayout, "field \'mSwipeRefreshLayout\'");
        target.mLoadMoreRegion = finder.findRequiredView(source, R.id.load_more_region, "field \'mLoadMoreRegion\'");
        target.mStockList = (RecyclerView)finder.findRequiredView(source, R.id.stock_list, "field \'mStockList\'");
    }

    /**
     * Only nulls the fields; the views themselves are left untouched.
     */
    public void reset(SearchStockActivity target) {
        target.mToolbar = null;
        target.mSwipeRefreshLayout = null;
        target.mLoadMoreRegion = null;
        target.mStockList = null;
    }
}
