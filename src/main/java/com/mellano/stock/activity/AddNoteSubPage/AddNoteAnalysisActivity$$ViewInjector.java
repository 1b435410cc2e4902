/*
 * Binds the two views that AddNoteAnalysisActivity declares with @InjectView. inject looks each
 * one up by id in the source and stores it in the matching field, and reset sets both fields back
 * to null.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

// Generated code from Butter Knife. Do not modify!
public class AddNoteAnalysisActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.AddNoteSubPage.AddNoteAnalysisActivity> {
  /**
   * If an id is absent from the source, findRequiredView fails and names the quoted field in its
   * error.
   */
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.AddNoteSubPage.AddNoteAnalysisActivity target, Object source) {
    target.input_analysis = (EditText) finder.findRequiredView(source, R.id.input_analysis, "field 'input_analysis'");
    target.toolbar_finish = (TextView) finder.findRequiredView(source, R.id.toolbar_finish, "field 'toolbar_finish'");
  }

  public void reset(com.mellano.stock.activity.AddNoteSubPage.AddNoteAnalysisActivity target) {
    target.input_analysis = null;
    target.toolbar_finish = null;
  }
}
