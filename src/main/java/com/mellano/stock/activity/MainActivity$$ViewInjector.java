/*
 * Binds views from MainActivity's layout into the activity's fields, attaches click listeners to
 * the clickable ones, and later clears those fields. ButterKnife.inject(this) in
 * MainActivity.onCreate leads to inject, which looks up each id through the Finder against the
 * given source. reset clears the same fields. inject must run after the activity's layout is set,
 * because every lookup here is required.
 */
package com.mellano.stock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class MainActivity$$ViewInjector implements ButterKnife.Injector<MainActivity> {
  /**
   * Every lookup is required, so a missing id stops injection with a failure whose message quotes
   * the field and method description. The shared view variable is reused for each view that needs
   * both a field and a click listener, so each listener goes onto the view just stored.
   */
  public void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_region, "field 'mHomeRegion' and method 'home_region'");
    target.mHomeRegion = view;
    // Each listener is constructed with the target activity, so clicks are tied to that instance.
    view.setOnClickListener(new HomeRegionClickListener(target));
    view = finder.findRequiredView(source, R.id.explore_region, "field 'mExploreRegion' and method 'explore_region'");
    target.mExploreRegion = view;
    view.setOnClickListener(new ExploreRegionClickListener(target));
    view = finder.findRequiredView(source, R.id.profile_region, "field 'mProfileRegion' and method 'profile_region'");
    target.mProfileRegion = view;
    view.setOnClickListener(new ProfileRegionListener(target));
    target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_subtitle = (TextView) finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbar_subtitle'");
        view = finder.findRequiredView(source, R.id.toolbar_left_text, "field 'toolbar_left_text' and method 'leftTextClick'");
    target.toolbar_left_text = (TextView) view;
    view.setOnClickListener(new LeftTextClickListener(target));
        view = finder.findRequiredView(source, R.id.toolbar_newnote_text, "field 'toolbar_newnote_text' and method 'newnoteClick'");
    target.toolbar_newnote_text = (TextView) view;
    view.setOnClickListener(new NewNoteClickListener(target));
    target.toolbar_explore_icon = (ImageView) finder.findRequiredView(source, R.id.explore_icon, "field 'toolbar_explore_icon'");
    target.toolbar_explore_text = (TextView) finder.findRequiredView(source, R.id.explore_text, "field 'toolbar_explore_text'");
    target.toolbar_home_icon = (ImageView) finder.findRequiredView(source, R.id.home_icon, "field 'toolbar_home_icon'");
    target.toolbar_home_text = (TextView) finder.findRequiredView(source, R.id.home_text, "field 'toolbar_home_text'");
    target.toolbar_profile_icon = (ImageView) finder.findRequiredView(source, R.id.profile_icon, "field 'toolbar_profile_icon'");
    target.toolbar_profile_text = (TextView) finder.findRequiredView(source, R.id.profile_text, "field 'toolbar_profile_text'");
    target.guide_imageview = (ImageView) finder.findRequiredView(source, R.id.guide_imageview, "field 'guide_imageview'");
  }

  /**
   * Nulls all fourteen fields that inject assigns, so the activity no longer holds the views. The
   * click listeners set in inject stay on the views.
   */
  public void reset(MainActivity target) {
    target.mHomeRegion = null;
    target.mExploreRegion = null;
    target.mProfileRegion = null;
    target.toolbar_title = null;
    target.toolbar_subtitle = null;
    target.toolbar_left_text = null;
    target.toolbar_newnote_text = null;
    target.toolbar_explore_icon = null;
    target.toolbar_explore_text = null;
    target.toolbar_home_icon = null;
    target.toolbar_home_text = null;
    target.toolbar_profile_icon = null;
    target.toolbar_profile_text = null;
    target.guide_imageview = null;
  }
}
