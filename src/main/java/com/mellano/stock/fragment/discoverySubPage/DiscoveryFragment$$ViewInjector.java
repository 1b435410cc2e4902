/*
 * Binds DiscoveryFragment's two view fields to the views in its inflated layout and clears them
 * again. inject looks up each id as a required view in the source, casts it to the field's type
 * and stores it on the target; reset sets both fields back to null.
 */
package com.mellano.stock.fragment.discoverySubPage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class DiscoveryFragment$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.discoverySubPage.DiscoveryFragment> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.discoverySubPage.DiscoveryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_main, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) view;
  }

  public void reset(com.mellano.stock.fragment.discoverySubPage.DiscoveryFragment target) {
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
