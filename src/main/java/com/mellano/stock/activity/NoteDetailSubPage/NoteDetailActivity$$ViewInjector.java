/*
 * Fills the four annotated view fields of NoteDetailActivity from views found by id in source, and
 * nulls them again on reset. Each found view is cast to its field's type, so a view of another
 * type under that id throws ClassCastException; the field name string is only used to describe a
 * missing view.
 */
package com.mellano.stock.activity.NoteDetailSubPage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class NoteDetailActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.NoteDetailSubPage.NoteDetailActivity> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.NoteDetailSubPage.NoteDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbar_subtitle'");
    target.toolbar_subtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.vp_main, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabLayoutTitle'");
    target.mTabLayoutTitle = (TabLayout) view;
  }

  /**
   * Clears exactly the four fields that inject set.
   */
  public void reset(com.mellano.stock.activity.NoteDetailSubPage.NoteDetailActivity target) {
    target.mToolbar = null;
    target.toolbar_subtitle = null;
    target.mViewPager = null;
    target.mTabLayoutTitle = null;
  }
}
