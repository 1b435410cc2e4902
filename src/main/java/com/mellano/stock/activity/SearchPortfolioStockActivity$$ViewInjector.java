/*
 * Binds each annotated view field of the search activity to its view in the inflated layout, and
 * unbinds them later. inject looks up seven ids in the source, casts each view to its field's
 * declared type and stores it on the target; reset sets the same seven fields back to null.
 */
package com.mellano.stock.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

// Generated code from Butter Knife. Do not modify!
public class SearchPortfolioStockActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.SearchPortfolioStockActivity> {
  /**
   * Every lookup is required, so the layout must contain each id; the quoted field name labels the
   * error raised when one is missing. The load-more and blank regions are plain views and need no
   * cast.
   */
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.SearchPortfolioStockActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.keywords, "field 'mKeywords'");
    target.mKeywords = (EditText) view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.load_more_region, "field 'mLoadMoreRegion'");
    target.mLoadMoreRegion = view;
    view = finder.findRequiredView(source, R.id.blank, "field 'mBlank'");
    target.mBlank = view;
    view = finder.findRequiredView(source, R.id.stock_list, "field 'mStockList'");
    target.mStockList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.speaking_anim_view, "field 'mSpeakingAnimView'");
    target.mSpeakingAnimView = (ImageView) view;
  }

  /**
   * After this runs, the activity must not use any of these fields until inject runs again.
   */
  public void reset(com.mellano.stock.activity.SearchPortfolioStockActivity target) {
    target.mToolbar = null;
    target.mKeywords = null;
    target.mSwipeRefreshLayout = null;
    target.mLoadMoreRegion = null;
    target.mBlank = null;
    target.mStockList = null;
    target.mSpeakingAnimView = null;
  }
}
