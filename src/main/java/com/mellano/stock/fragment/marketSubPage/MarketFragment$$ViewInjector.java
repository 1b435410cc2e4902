/*
 * Binds the two views MarketFragment marks with @InjectView by looking each id up in the inflated
 * source and casting it to the field's type, then clears both references in reset.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import mellano.crazystone.R;

/**
 * View injection for {@link MarketFragment}.
 */
public class MarketFragment$$ViewInjector implements ButterKnife.Injector<MarketFragment> {
  public void inject(ButterKnife.Finder finder, final MarketFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.vp_main, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;

    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabLayoutTitle'");
    target.mTabLayoutTitle = (TabLayout) view;
  }

  public void reset(MarketFragment target) {
    target.mViewPager = null;
    target.mTabLayoutTitle = null;
  }
}
