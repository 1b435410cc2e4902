/*
 * Fills the ProfileNoteFragment view fields from an inflated layout and clears them again. inject
 * finds each required id, gives the field name for error reporting and casts the view to the
 * field's type. reset sets the same four fields back to null, so they can only be used between an
 * inject and the next reset.
 */
package com.mellano.stock.fragment.profileNoteSubPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class ProfileNoteFragment$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.profileNoteSubPage.ProfileNoteFragment> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.profileNoteSubPage.ProfileNoteFragment target, Object source) {
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mListView = (RecyclerView) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    // load_more_region is declared as a plain View, so no cast is needed here.
    target.load_more_region = finder.findRequiredView(source, R.id.load_more_region, "field 'load_more_region'");
    target.layout_no_content = (RelativeLayout) finder.findRequiredView(source, R.id.layout_no_content, "field 'layout_no_content'");
  }

  public void reset(com.mellano.stock.fragment.profileNoteSubPage.ProfileNoteFragment target) {
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.load_more_region = null;
    target.layout_no_content = null;
  }
}
