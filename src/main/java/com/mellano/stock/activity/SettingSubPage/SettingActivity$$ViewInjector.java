/*
 * Binds SettingActivity's feedback and about rows from the inflated layout into its fields, and
 * nulls them on reset.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class SettingActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.SettingSubPage.SettingActivity> {
  /**
   * Each findRequiredView fails with the quoted field name when the id is absent, so both fields
   * are set once inject returns.
   */
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.SettingSubPage.SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_feedback, "field 'layout_feedback'");
    target.layout_feedback = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_about, "field 'layout_about'");
    target.layout_about = (RelativeLayout) view;
  }

  public void reset(com.mellano.stock.activity.SettingSubPage.SettingActivity target) {
    target.layout_feedback = null;
    target.layout_about = null;
  }
}
