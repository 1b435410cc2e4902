/*
 * Handles a swipe-down by asking the adapter to reload both data sets. It then posts
 * RefreshDoneRunnable on the fragment's handler to hide the spinner 3 seconds later, whether or
 * not the data has arrived by then.
 */
package com.mellano.stock.fragment.profileCapitalSubPage;

import android.support.v4.widget.SwipeRefreshLayout;

class ProfileRefreshListener implements
        SwipeRefreshLayout.OnRefreshListener {

    final ProfileCapitalFragment fragment;

    ProfileRefreshListener(ProfileCapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.adapter.reload();
        fragment.handler.postDelayed(new RefreshDoneRunnable(this), 3000L);

    }
}
