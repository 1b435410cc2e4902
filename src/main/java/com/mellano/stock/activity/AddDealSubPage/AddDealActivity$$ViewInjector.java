/*
 * Binds each view field of AddDealActivity to its view in the inflated layout and later clears
 * those bindings. inject looks up every view by id through the finder and casts it to the field's
 * type; reset nulls the same ten fields, so it pairs with an earlier inject on the same target.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class AddDealActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.AddDealSubPage.AddDealActivity> {
  /**
   * findRequiredView fails with the given field description when an id is absent from source, so
   * every id listed here must exist in the layout; AddDealActivity passes itself as source when it
   * calls ButterKnife.inject(this).
   */
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.AddDealSubPage.AddDealActivity target, Object source) {
    target.chart_tab_title = (TabLayout) finder.findRequiredView(source, R.id.chart_tab_title, "field 'chart_tab_title'");
    target.layout_deal_buy = (RelativeLayout) finder.findRequiredView(source, R.id.layout_deal_buy, "field 'layout_deal_buy'");
    target.stock_buy_value = (EditText) finder.findRequiredView(source, R.id.stock_buy_value, "field 'stock_buy_value'");
    target.date_buy_value = (TextView) finder.findRequiredView(source, R.id.date_buy_value, "field 'date_buy_value'");
    target.amount_buy_value = (EditText) finder.findRequiredView(source, R.id.amount_buy_value, "field 'amount_buy_value'");
    target.price_buy_value = (EditText) finder.findRequiredView(source, R.id.price_buy_value, "field 'price_buy_value'");
    target.btn_add_deal = (TextView) finder.findRequiredView(source, R.id.btn_add_deal, "field 'btn_add_deal'");
    // Field names and ids differ here: mListView comes from R.id.list and mSwipeRefreshLayout from
    // R.id.swipeLayout.
    target.mListView = (RecyclerView) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    // load_more_region is kept as a plain View, so no cast is needed.
    target.load_more_region = finder.findRequiredView(source, R.id.load_more_region, "field 'load_more_region'");
  }

  /**
   * Drops only the references held by target; the views themselves are not changed.
   */
  public void reset(com.mellano.stock.activity.AddDealSubPage.AddDealActivity target) {
    target.chart_tab_title = null;
    target.layout_deal_buy = null;
    target.stock_buy_value = null;
    target.date_buy_value = null;
    target.amount_buy_value = null;
    target.price_buy_value = null;
    target.btn_add_deal = null;
    target.mListView = null;
    target.mSwipeRefreshLayout = null;
    target.load_more_region = null;
  }
}
