/*
 * Binds NoteDetailStocknoteFragment's eight view fields by id and clears them in reset. As with
 * the other fragments, swipeLayout and list map to mSwipeRefreshLayout and mListView. Every lookup
 * is required, so the layout must contain all eight ids.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class NoteDetailStocknoteFragment$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailStocknoteFragment> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailStocknoteFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.layout_no_content, "field 'layout_no_content'");
    target.layout_no_content = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_add_stocknote, "field 'btn_add_stocknote'");
    target.btn_add_stocknote = (Button) view;
    view = finder.findRequiredView(source, R.id.popup_menu, "field 'popup_menu'");
    target.popup_menu = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layout_delete'");
    target.layout_delete = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_cancel, "field 'layout_cancel'");
    target.layout_cancel = (RelativeLayout) view;
    // layout_btn must be in the layout even for past dates, because the fragment hides it rather
    // than leaving it out.
    view = finder.findRequiredView(source, R.id.layout_btn, "field 'layout_btn'");
    target.layout_btn = (RelativeLayout) view;
  }

  /**
   * Clears the same eight fields as inject, in the same order; keep the two lists in step when
   * fields change.
   */
  public void reset(com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailStocknoteFragment target) {
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.layout_no_content = null;
    target.btn_add_stocknote = null;
    target.popup_menu = null;
    target.layout_delete = null;
    target.layout_cancel = null;
    target.layout_btn = null;
  }
}
