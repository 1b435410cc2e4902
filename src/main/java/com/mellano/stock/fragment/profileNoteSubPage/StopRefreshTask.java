/*
 * Delayed task, posted by RefreshListener, that turns off the swipe layout's spinner whether or
 * not a reply has arrived.
 */
package com.mellano.stock.fragment.profileNoteSubPage;

class StopRefreshTask implements Runnable {

    final RefreshListener refreshListener;

    StopRefreshTask(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
