/*
 * Binds the six views of AddStockNoteActivity. inject looks each one up by id in the source and
 * casts it to the field's type, keeping load_more_region as a plain View, and reset nulls every
 * field.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

// Generated code from Butter Knife. Do not modify!
public class AddStockNoteActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.AddNoteSubPage.AddStockNoteActivity> {
  /**
   * Two fields take ids with other names: mListView comes from list and mSwipeRefreshLayout from
   * swipeLayout. A missing id makes findRequiredView fail with the quoted field description.
   */
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.AddNoteSubPage.AddStockNoteActivity target, Object source) {
    target.input_stock_note = (EditText) finder.findRequiredView(source, R.id.input_stock_note, "field 'input_stock_note'");
    target.input_stock_name = (EditText) finder.findRequiredView(source, R.id.input_stock_name, "field 'input_stock_name'");
    target.mListView = (RecyclerView) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.load_more_region = finder.findRequiredView(source, R.id.load_more_region, "field 'load_more_region'");
    target.toolbar_finish = (TextView) finder.findRequiredView(source, R.id.toolbar_finish, "field 'toolbar_finish'");
  }

  /**
   * Clears each field set by inject, so the activity holds no view references after unbinding.
   */
  public void reset(com.mellano.stock.activity.AddNoteSubPage.AddStockNoteActivity target) {
    target.input_stock_note = null;
    target.input_stock_name = null;
    target.mListView = null;
    target.mSwipeRefreshLayout = null;
    target.load_more_region = null;
    target.toolbar_finish = null;
  }
}
