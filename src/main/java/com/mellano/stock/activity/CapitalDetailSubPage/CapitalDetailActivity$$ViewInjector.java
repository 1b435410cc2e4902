/*
 * Binds CapitalDetailActivity's three view fields to views found by id when ButterKnife.inject
 * runs, and reset sets them back to null. findRequiredView fails with an error naming the field if
 * an id is absent from the layout, so after injection the activity can treat these fields as
 * non-null.
 */
package com.mellano.stock.activity.CapitalDetailSubPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class CapitalDetailActivity$$ViewInjector implements ButterKnife.Injector<CapitalDetailActivity> {
    public void inject(ButterKnife.Finder finder, final CapitalDetailActivity target, Object source) {
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
        target.mListView = (RecyclerView) finder.findRequiredView(source, R.id.list, "field 'mListView'");
        target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    }

    public void reset(CapitalDetailActivity target) {
        target.mSwipeRefreshLayout = null;
        target.mListView = null;
        target.mToolbar = null;
    }
}
