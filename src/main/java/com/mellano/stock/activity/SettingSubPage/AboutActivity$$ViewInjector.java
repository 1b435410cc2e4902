/*
 * Binds the two views AboutActivity reads from its inflated layout into its fields, and clears
 * them again on reset.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class AboutActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.SettingSubPage.AboutActivity> {
  /**
   * Looks each id up in source and casts it; findRequiredView fails with the quoted field name if
   * the layout lacks that id.
   */
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.SettingSubPage.AboutActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_star, "field 'layout_star'");
    target.layout_star = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.id_version, "field 'id_version'");
    target.id_version = (TextView) view;
  }

  public void reset(com.mellano.stock.activity.SettingSubPage.AboutActivity target) {
    target.layout_star = null;
    target.id_version = null;
  }
}
