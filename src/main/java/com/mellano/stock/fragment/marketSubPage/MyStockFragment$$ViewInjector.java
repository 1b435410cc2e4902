/*
 * Binds MyStockFragment's stock list, swipe-refresh container and empty-state image by id from the
 * inflated source, casting each to its field type; reset nulls all three so the fragment drops its
 * view references.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

/**
 * View injection for {@link MyStockFragment}.
 */
public class MyStockFragment$$ViewInjector implements ButterKnife.Injector<MyStockFragment> {
  public void inject(ButterKnife.Finder finder, final MyStockFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_stock_list, "field 'myStockListView'");
    target.myStockListView = (RecyclerView) view;

    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;

    // The ImageView comes from the layout's R.id.empty, so that layout must define this id or
    // binding fails.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = (ImageView) view;
  }

  public void reset(MyStockFragment target) {
    target.myStockListView = null;
    target.mSwipeRefreshLayout = null;
    target.mEmpty = null;
  }
}
