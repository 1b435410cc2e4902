/*
 * Connects ProfileFragment to its layout. inject looks up the view pager and the tab layout by id
 * in the source, casts each one and stores it in the fragment's field. reset sets both fields back
 * to null.
 */
package com.mellano.stock.fragment.profileSubPage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import mellano.crazystone.R;

// Generated code from Butter Knife. Do not modify!
public class ProfileFragment$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.profileSubPage.ProfileFragment> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.profileSubPage.ProfileFragment target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent from the source, so
    // the layout must contain both views.
    view = finder.findRequiredView(source, R.id.vp_main, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabLayoutTitle'");
    target.mTabLayoutTitle = (TabLayout) view;
  }

  public void reset(com.mellano.stock.fragment.profileSubPage.ProfileFragment target) {
    target.mViewPager = null;
    target.mTabLayoutTitle = null;
  }
}
