/*
 * Butter Knife's generated binder for ProfileFavoriteFragment. inject looks up each @InjectView id
 * in the inflated view, casts it to the field's type and assigns it, and reset sets the same seven
 * fields back to null. ButterKnife.inject in onCreateView runs inject, so the fields are usable
 * only after that call.
 */
package com.mellano.stock.fragment.profileFavoriteSubPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

// Generated code from Butter Knife. Do not modify!
public class ProfileFavoriteFragment$$ViewInjector implements ButterKnife.Injector<ProfileFavoriteFragment> {
  public void inject(ButterKnife.Finder finder, final ProfileFavoriteFragment target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.load_more_region, "field 'load_more_region'");
    // load_more_region is declared as a plain View, so no cast is needed.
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

  public void reset(ProfileFavoriteFragment target) {
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.load_more_region = null;
    target.type_all = null;
    target.type_survey = null;
    target.type_announcement = null;
    target.type_news = null;
  }
}
