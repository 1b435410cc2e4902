/*
 * Binds StockSortActivity's toolbar, title and subtitle fields to views found by id in the source,
 * and reset nulls them again.
 */
package com.mellano.stock.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class StockSortActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.StockSortActivity> {
  /**
   * findRequiredView throws when an id is missing, so the sort layout must contain all three views
   * before the casts run.
   */
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.StockSortActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbar_subtitle'");
    target.toolbar_subtitle = (TextView) view;
  }

  /**
   * Clears the three bound fields.
   */
  public void reset(com.mellano.stock.activity.StockSortActivity target) {
    target.mToolbar = null;
    target.toolbar_title = null;
    target.toolbar_subtitle = null;
  }
}
