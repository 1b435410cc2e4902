/*
 * Applies the @OnClick binding in ButterKnife style. It looks up button_add_more in the given
 * source and sends its debounced clicks to image_button_commit through CommitClickListener.
 * findRequiredView throws when the view is absent, and reset leaves the target as it is.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.view.View;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class StockRecyclerViewAdapter$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.fragment.marketSubPage.StockRecyclerViewAdapter> {
  public void inject(ButterKnife.Finder finder, final com.mellano.stock.fragment.marketSubPage.StockRecyclerViewAdapter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_add_more, "method 'image_button_commit'");
    view.setOnClickListener(new CommitClickListener(target));
  }

  public void reset(com.mellano.stock.fragment.marketSubPage.StockRecyclerViewAdapter target) {
  }
}
