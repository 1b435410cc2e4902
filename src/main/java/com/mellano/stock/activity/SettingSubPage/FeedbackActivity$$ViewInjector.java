/*
 * Binds FeedbackActivity's two text inputs and its toolbar submit label from the inflated layout
 * into its fields, and nulls them on reset.
 */
package com.mellano.stock.activity.SettingSubPage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class FeedbackActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.SettingSubPage.FeedbackActivity> {
  /**
   * Each lookup fails with the quoted field name if the id is missing, so all three fields are
   * non-null once inject returns; the casts require EditText and TextView views.
   */
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.SettingSubPage.FeedbackActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_feedback, "field 'input_feedback'");
    target.input_feedback = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_contact, "field 'input_contact'");
    target.input_contact = (EditText) view;
    view = finder.findRequiredView(source, R.id.toolbar_finish, "field 'toolbar_finish'");
    target.toolbar_finish = (TextView) view;
  }

  public void reset(com.mellano.stock.activity.SettingSubPage.FeedbackActivity target) {
    target.input_feedback = null;
    target.input_contact = null;
    target.toolbar_finish = null;
  }
}
