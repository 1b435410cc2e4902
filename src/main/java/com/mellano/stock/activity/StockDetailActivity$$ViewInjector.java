/*
 * Binds StockDetailActivity's toolbar, title, subtitle, add button and pager fields to views found
 * by id in the given source, and reset clears those bindings again.
 */
package com.mellano.stock.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class StockDetailActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.StockDetailActivity> {
  /**
   * findRequiredView throws when an id is absent, and the quoted text names the field in that
   * error. So the layout must contain all five ids before the casts to each field's declared type
   * run.
   */
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.StockDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbar_subtitle'");
    target.toolbar_subtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.add_my_stock, "field 'textview_add'");
    target.textview_add = (TextView) view;
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vp_main'");
    target.vp_main = (ViewPager) view;
  }

  /**
   * Nulls every bound field so the activity stops referencing its views.
   */
  public void reset(com.mellano.stock.activity.StockDetailActivity target) {
    target.mToolbar = null;
    target.toolbar_title = null;
    target.toolbar_subtitle = null;
    target.textview_add = null;
    target.vp_main = null;
  }
}
