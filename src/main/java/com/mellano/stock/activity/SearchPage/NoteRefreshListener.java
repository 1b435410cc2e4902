/*
 * Restarts the note search results from the first page on a pull-to-refresh, but only if no other
 * load is running.
 */
package com.mellano.stock.activity.SearchPage;

import android.support.v4.widget.SwipeRefreshLayout;

import com.mellano.stock.callback.SearchModel;

class NoteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SearchNoteActivity activity;

    NoteRefreshListener(SearchNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Ignored unless loadMode is normal; page is reset to 1, page 1 is requested, and the
        // counter is left at 2.
        if(this.activity.loadMode == SearchNoteActivity.LoadMode.normal) {
            this.activity.loadMode = SearchNoteActivity.LoadMode.refresh;
            this.activity.page = 1;
            SearchModel.getInstance().searchNoteList(this.activity.keyword, this.activity.page++, this.activity.pageSize);
        }
    }
}
