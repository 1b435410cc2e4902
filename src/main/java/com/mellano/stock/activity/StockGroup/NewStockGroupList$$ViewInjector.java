/*
 * Binds the eight views of NewStockGroupList's layout to its fields by resource id for
 * ButterKnife, and clears those fields again in reset. inject must run once the layout is set, as
 * onCreate does by calling ButterKnife.inject after setContentView.
 */
package com.mellano.stock.activity.StockGroup;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class NewStockGroupList$$ViewInjector implements ButterKnife.Injector<NewStockGroupList> {
  public void inject(ButterKnife.Finder finder, final NewStockGroupList target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the layout, so
    // every one of these views must exist in it.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.group_add_stock_list, "field 'mGroupAddStockList'");
    target.mGroupAddStockList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.null_layout, "field 'mNullLayout'");
    target.mNullLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.not_null_layout, "field 'mNotNullLayout'");
    target.mNotNullLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.button_goto_add, "field 'mButtonAdd'");
    target.mButtonAdd = (Button) view;
    view = finder.findRequiredView(source, R.id.button_add_more, "field 'mButtonAddMore'");
    target.mButtonAddMore = (Button) view;
    view = finder.findRequiredView(source, R.id.group_add_stock_complete, "field 'mButtonAddComplete'");
    target.mButtonAddComplete = (Button) view;
  }

  /**
   * Nulls every bound field so the activity no longer holds the views; nothing may touch them
   * afterwards.
   */
  public void reset(NewStockGroupList target) {
    target.mToolbar = null;
    target.mGroupAddStockList = null;
    target.mSwipeRefreshLayout = null;
    target.mNullLayout = null;
    target.mNotNullLayout = null;
    target.mButtonAdd = null;
    target.mButtonAddMore = null;
    target.mButtonAddComplete = null;
  }
}
