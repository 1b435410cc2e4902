/*
 * Stops the swipe spinner when run. ProfileRefreshListener posts it with a fixed delay, and it
 * reaches the layout through that listener's fragment.
 */
package com.mellano.stock.fragment.profileCapitalSubPage;

class RefreshDoneRunnable implements Runnable {
    final ProfileRefreshListener listener;

    RefreshDoneRunnable(ProfileRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
