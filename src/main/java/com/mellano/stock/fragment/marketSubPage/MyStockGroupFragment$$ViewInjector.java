/*
 * Binds MyStockGroupFragment's swipe-refresh container, RecyclerView and load-more region by id
 * from the inflated source; reset nulls all three. The load-more region is kept as a plain View
 * with no cast, since only its visibility and animation are used.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import mellano.crazystone.R;

/**
 * View injection for {@link MyStockGroupFragment}.
 */
public class MyStockGroupFragment$$ViewInjector implements ButterKnife.Injector<MyStockGroupFragment> {
  public void inject(ButterKnife.Finder finder, final MyStockGroupFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;

    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (RecyclerView) view;

    // R.id.load_more_region must exist in the layout, or binding fails before the fragment can
    // hide it.
    view = finder.findRequiredView(source, R.id.load_more_region, "field 'load_more_region'");
    target.load_more_region = view;
  }

  public void reset(MyStockGroupFragment target) {
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.load_more_region = null;
  }
}
