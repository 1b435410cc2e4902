/*
 * StockNoteRefreshListener posts this task; when it runs, it turns off the stock-note fragment's
 * swipe-refresh spinner.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

class StockNoteRefreshStopTask implements Runnable {
    final StockNoteRefreshListener listener;

    StockNoteRefreshStopTask(StockNoteRefreshListener l) {
        this.listener = l;
    }

    @Override
    public void run() {
        listener.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
}
