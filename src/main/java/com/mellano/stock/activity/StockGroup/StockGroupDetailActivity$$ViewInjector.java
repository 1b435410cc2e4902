/*
 * Binds the five views of StockGroupDetailActivity's layout to its fields by resource id for
 * ButterKnife, and reset nulls them again. The activity calls ButterKnife.inject right after
 * setContentView. Each lookup is required, so a layout missing one of these ids fails at that
 * point.
 */
package com.mellano.stock.activity.StockGroup;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class StockGroupDetailActivity$$ViewInjector implements ButterKnife.Injector<StockGroupDetailActivity> {
  public void inject(ButterKnife.Finder finder, final StockGroupDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.my_stock_list, "field 'myStockListView'");
    target.myStockListView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    // This TextView, not the toolbar's own title, shows the portfolio name, which the activity
    // sets from the extras and from the rename result.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.edit_group_name, "field 'mImageViewEditGroupName'");
    target.mImageViewEditGroupName = (ImageView) view;
  }

  public void reset(StockGroupDetailActivity target) {
    target.mToolbar = null;
    target.myStockListView = null;
    target.mSwipeRefreshLayout = null;
    target.mToolbarTitle = null;
    target.mImageViewEditGroupName = null;
  }
}
