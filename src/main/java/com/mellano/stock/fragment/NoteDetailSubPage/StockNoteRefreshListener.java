/*
 * Refreshes the stock-note page by asking NoteModel to refetch notes for the fragment's date, then
 * schedules the spinner to stop after a fixed 3000 ms.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.support.v4.widget.SwipeRefreshLayout;

import com.mellano.stock.callback.NoteModel;

class StockNoteRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final NoteDetailStocknoteFragment fragment;
    StockNoteRefreshListener(NoteDetailStocknoteFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        NoteModel.getInstance().fetchEverydayStockNotes(fragment.mDate);
        //停止刷新
        fragment.mHandler.postDelayed(new StockNoteRefreshStopTask(this), 3000);
    }
}
