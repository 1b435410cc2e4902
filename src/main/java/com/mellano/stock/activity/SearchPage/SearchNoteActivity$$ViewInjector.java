/*
 * Binds the toolbar, swipe-to-refresh layout, load-more region and note list of SearchNoteActivity
 * from views found by id in source, and nulls all four on reset. Each view except the load-more
 * region, which is a plain View field, is cast to its field's type, so the layout must use
 * matching types under those ids.
 */
package com.mellano.stock.activity.SearchPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class SearchNoteActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.SearchPage.SearchNoteActivity> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.SearchPage.SearchNoteActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.load_more_region, "field 'mLoadMoreRegion'");
    target.mLoadMoreRegion = view;
    view = finder.findRequiredView(source, R.id.note_list, "field 'mNoteList'");
    target.mNoteList = (RecyclerView) view;
  }

  public void reset(com.mellano.stock.activity.SearchPage.SearchNoteActivity target) {
    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mLoadMoreRegion = null;
    target.mNoteList = null;
  }
}
