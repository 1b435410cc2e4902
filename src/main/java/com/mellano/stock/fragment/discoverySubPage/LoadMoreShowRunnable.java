/*
 * Shows the fragment's loading indicator when run from the handler after a page script calls
 * loading.
 */
package com.mellano.stock.fragment.discoverySubPage;

import android.view.View;

class LoadMoreShowRunnable implements Runnable {
    final DiscoveryWebViewFragment fragment;

    LoadMoreShowRunnable(DiscoveryWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadMore.setVisibility(View.VISIBLE);
    }
}
