/*
 * Fills the capital fragment's four view fields from the inflated layout by id, and clears them
 * again. inject uses findRequiredView, which throws with the quoted field name when an id is
 * missing from the view tree. reset sets every field back to null so the fragment stops holding
 * those views.
 */
package com.mellano.stock.fragment.profileCapitalSubPage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class ProfileCapitalFragment$$ViewInjector implements ButterKnife.Injector<ProfileCapitalFragment> {
  public void inject(ButterKnife.Finder finder, final ProfileCapitalFragment target, Object source) {
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mListView = (RecyclerView) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.layout_no_capital = (RelativeLayout) finder.findRequiredView(source, R.id.layout_no_capital, "field 'layout_no_capital'");
    target.btn_add_deal = (Button) finder.findRequiredView(source, R.id.btn_add_deal, "field 'btn_add_deal'");
  }

  /**
   * Sets the same four fields that inject fills. A field added to one method must be added to the
   * other as well.
   */
  public void reset(ProfileCapitalFragment target) {
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.layout_no_capital = null;
    target.btn_add_deal = null;
  }
}
