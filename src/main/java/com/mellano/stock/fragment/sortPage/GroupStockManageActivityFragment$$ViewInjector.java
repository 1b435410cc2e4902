/*
 * Connects GroupStockManageActivityFragment to its layout. inject finds the required RecyclerView
 * list_content in the source and stores it in the fragment, and reset sets that field back to
 * null.
 */
package com.mellano.stock.fragment.sortPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import mellano.crazystone.R;

// Generated code from Butter Knife. Do not modify!
public class GroupStockManageActivityFragment$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.sortPage.GroupStockManageActivityFragment> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.sortPage.GroupStockManageActivityFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_content, "field 'list_content'");
    target.list_content = (RecyclerView) view;
  }

  public void reset(com.mellano.stock.fragment.sortPage.GroupStockManageActivityFragment target) {
    target.list_content = null;
  }
}
