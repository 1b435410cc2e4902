/*
 * Forwards a tap to the adapter's image_button_commit method. The ButterKnife superclass debounces
 * clicks, so rapid repeat taps collapse into a single call.
 */
package com.mellano.stock.fragment.marketSubPage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommitClickListener extends DebouncingOnClickListener {
    final StockRecyclerViewAdapter adapter;

    CommitClickListener(StockRecyclerViewAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
      adapter.image_button_commit();
    }
  }
