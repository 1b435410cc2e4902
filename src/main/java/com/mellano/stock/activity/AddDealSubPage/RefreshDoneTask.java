/*
 * Stops the swipe-refresh spinner; RefreshListener posts it three seconds after a pull.
 */
package com.mellano.stock.activity.AddDealSubPage;

class RefreshDoneTask implements Runnable {
    final RefreshListener owner;

    RefreshDoneTask(RefreshListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.activity.mSwipeRefreshLayout.setRefreshing(false);
    }
}
