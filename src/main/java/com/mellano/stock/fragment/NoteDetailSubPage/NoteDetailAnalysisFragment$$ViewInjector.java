/*
 * Binds NoteDetailAnalysisFragment's layout views to its package-visible fields, and clears them
 * again. inject looks up each id in source through the ButterKnife finder and casts the view to
 * the field's type. reset sets the same eight fields to null, so the fragment holds no views once
 * they are torn down.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class NoteDetailAnalysisFragment$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailAnalysisFragment> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailAnalysisFragment target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // source, so every listed id must exist in the inflated layout. A view of another type fails
    // at the cast instead.
    view = finder.findRequiredView(source, R.id.layout_no_content, "field 'layout_no_content'");
    target.layout_no_content = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
    target.layout_content = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.popup_menu, "field 'popup_menu'");
    target.popup_menu = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layout_delete'");
    target.layout_delete = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_cancel, "field 'layout_cancel'");
    target.layout_cancel = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.analysis_content, "field 'analysis_content'");
    target.analysis_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_add_analysis, "field 'btn_add_analysis'");
    target.btn_add_analysis = (Button) view;
    view = finder.findRequiredView(source, R.id.layout_add_analysis, "field 'layout_add_analysis'");
    target.layout_add_analysis = (RelativeLayout) view;
  }

  /**
   * Must clear exactly the fields that inject sets, so a field added to one method needs adding to
   * the other.
   */
  public void reset(com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailAnalysisFragment target) {
    target.layout_no_content = null;
    target.layout_content = null;
    target.popup_menu = null;
    target.layout_delete = null;
    target.layout_cancel = null;
    target.analysis_content = null;
    target.btn_add_analysis = null;
    target.layout_add_analysis = null;
  }
}
