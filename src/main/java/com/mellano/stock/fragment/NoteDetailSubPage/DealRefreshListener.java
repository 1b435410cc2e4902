/*
 * Handles swipe-to-refresh on the deal page by asking NoteModel to refetch the note detail for the
 * fragment's date.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.support.v4.widget.SwipeRefreshLayout;

import com.mellano.stock.callback.NoteModel;

class DealRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NoteDetailDealFragment fragment;
    DealRefreshListener(NoteDetailDealFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        NoteModel.getInstance().fetchEverydayNoteDetail(fragment.mDate);
        // The spinner stops after a fixed 3000 ms, no matter when or whether the fetch finishes.
        fragment.mHandler.postDelayed(new DealRefreshStopTask(this), 3000);
    }
}
