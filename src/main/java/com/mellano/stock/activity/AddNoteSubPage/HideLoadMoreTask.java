/*
 * Delayed task posted by LoadMoreHandler that hides the load-more region, reaching the activity
 * through that handler's field.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.view.View;

class HideLoadMoreTask implements Runnable {

    final LoadMoreHandler loadMoreHandler;

    HideLoadMoreTask(LoadMoreHandler loadMoreHandler) {
        this.loadMoreHandler = loadMoreHandler;
    }

    @Override
    public void run() {
        loadMoreHandler.activity.load_more_region.setVisibility(View.GONE);
    }
}
