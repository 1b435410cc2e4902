/*
 * Binds the ten annotated view fields of SearchActivity from views found by id in source, and
 * nulls the same ten on reset. A missing id makes findRequiredView throw, naming the field from
 * the given string.
 */
package com.mellano.stock.activity.SearchPage;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class SearchActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.SearchPage.SearchActivity> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.SearchPage.SearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.keywords, "field 'mKeywords'");
    target.mKeywords = (EditText) view;
    // mBlank, mTopics, mTopicTitle, mStocks and mStockTitle are declared as plain View, so their
    // views are stored without a cast and any view type is accepted under those ids.
    view = finder.findRequiredView(source, R.id.blank, "field 'mBlank'");
    target.mBlank = view;
    view = finder.findRequiredView(source, R.id.topics, "field 'mTopics'");
    target.mTopics = view;
    view = finder.findRequiredView(source, R.id.topic_title, "field 'mTopicTitle'");
    target.mTopicTitle = view;
    view = finder.findRequiredView(source, R.id.topic_list, "field 'mTopicList'");
    // The two lists, the toolbar, the keyword field and the animation image are cast, so the
    // layout must hold those types or their subclasses under their ids.
    target.mTopicList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.stocks, "field 'mStocks'");
    target.mStocks = view;
    view = finder.findRequiredView(source, R.id.stock_title, "field 'mStockTitle'");
    target.mStockTitle = view;
    view = finder.findRequiredView(source, R.id.stock_list, "field 'mStockList'");
    target.mStockList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.speaking_anim_view, "field 'mSpeakingAnimView'");
    target.mSpeakingAnimView = (ImageView) view;
  }

  public void reset(com.mellano.stock.activity.SearchPage.SearchActivity target) {
    target.mToolbar = null;
    target.mKeywords = null;
    target.mBlank = null;
    target.mTopics = null;
    target.mTopicTitle = null;
    target.mTopicList = null;
    target.mStocks = null;
    target.mStockTitle = null;
    target.mStockList = null;
    target.mSpeakingAnimView = null;
  }
}
