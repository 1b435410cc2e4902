/*
 * Posted to the fragment's handler after the refresh delay, this task turns off the deal
 * fragment's swipe-refresh spinner.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

class DealRefreshStopTask implements Runnable {
    final DealRefreshListener listener;
    DealRefreshStopTask(DealRefreshListener l)
    {
        this.listener = l;
    }
    @Override
    public void run() {
        listener.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
