/*
 * Hides the fragment's loading indicator when run from the handler after a page script calls
 * unLoading.
 */
package com.mellano.stock.fragment.discoverySubPage;

import android.view.View;

class LoadMoreHideRunnable implements Runnable {
    final DiscoveryWebViewFragment fragment;

    LoadMoreHideRunnable(DiscoveryWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadMore.setVisibility(View.GONE);
    }
}
