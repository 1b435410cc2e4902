/*
 * Binds StockConceptPlateDetailFragment to its inflated view with ButterKnife. inject fills the
 * list and swipe fields and attaches newnoteClick to note_region, and reset clears the two fields.
 */
package com.mellano.stock.fragment.stockDetailPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mellano.crazystone.R;

public class StockConceptPlateDetailFragment$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.stockDetailPage.StockConceptPlateDetailFragment> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.stockDetailPage.StockConceptPlateDetailFragment target, Object source) {
    View view;
    // findRequiredView fails with the given description, such as field 'mListView', when the id is
    // absent, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.list_content, "field 'mListView'");
    target.mListView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.note_region, "method 'newnoteClick'");
    // The debouncing wrapper drops quick repeat clicks, so a double tap does not start two note
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.newnoteClick();
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listener set on note_region stays attached to that
   * view.
   */
  public void reset(com.mellano.stock.fragment.stockDetailPage.StockConceptPlateDetailFragment target) {
    target.mListView = null;
    target.mSwipeRefreshLayout = null;
  }
}
