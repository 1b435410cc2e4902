/*
 * Binds NoteDetailDealFragment's seven view fields by id and clears them in reset. The ids
 * swipeLayout and list land in mSwipeRefreshLayout and mListView, whose names differ from the ids.
 * Each lookup is required, so a missing id throws with the quoted field name, and a view of
 * another type fails at its cast.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class NoteDetailDealFragment$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailDealFragment> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailDealFragment target, Object source) {
    View view;
    // The quoted string is used only in the error reported when the view is missing.
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.layout_no_content, "field 'layout_no_content'");
    target.layout_no_content = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_add_deal, "field 'btn_add_deal'");
    target.btn_add_deal = (Button) view;
    view = finder.findRequiredView(source, R.id.popup_menu, "field 'popup_menu'");
    target.popup_menu = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layout_delete'");
    target.layout_delete = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_cancel, "field 'layout_cancel'");
    target.layout_cancel = (RelativeLayout) view;
  }

  /**
   * Nulls exactly the fields that inject set, so the fragment keeps no references to a destroyed
   * view hierarchy.
   */
  public void reset(com.mellano.stock.fragment.NoteDetailSubPage.NoteDetailDealFragment target) {
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.layout_no_content = null;
    target.btn_add_deal = null;
    target.popup_menu = null;
    target.layout_delete = null;
    target.layout_cancel = null;
  }
}
