/*
 * Binds the seven view fields of DiscoveryNewsFragment to their views in the inflated layout and
 * clears them again. inject asks the finder for each id as a required view, passing a description
 * naming the field for the lookup's error message, then casts the view to the field's type. reset
 * nulls all seven fields, after which the fragment's code must not use them.
 */
package com.mellano.stock.fragment.discoverySubPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class DiscoveryNewsFragment$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.discoverySubPage.DiscoveryNewsFragment> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.discoverySubPage.DiscoveryNewsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.load_more_region, "field 'load_more_region'");
    // No cast here, because the field is declared as a plain View.
    target.load_more_region = view;
    view = finder.findRequiredView(source, R.id.type_all, "field 'type_all'");
    target.type_all = (TextView) view;
    view = finder.findRequiredView(source, R.id.type_survey, "field 'type_survey'");
    target.type_survey = (TextView) view;
    view = finder.findRequiredView(source, R.id.type_announcement, "field 'type_announcement'");
    target.type_announcement = (TextView) view;
    view = finder.findRequiredView(source, R.id.type_news, "field 'type_news'");
    target.type_news = (TextView) view;
  }

  /**
   * Undoes inject field by field, in the same order.
   */
  public void reset(com.mellano.stock.fragment.discoverySubPage.DiscoveryNewsFragment target) {
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.load_more_region = null;
    target.type_all = null;
    target.type_survey = null;
    target.type_announcement = null;
    target.type_news = null;
  }
}
