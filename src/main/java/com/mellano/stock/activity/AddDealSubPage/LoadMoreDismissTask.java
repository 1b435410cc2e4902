/*
 * Hides the load-more area; LoadMoreHandler posts it three seconds after showing that area,
 * whether or not the page has arrived.
 */
package com.mellano.stock.activity.AddDealSubPage;

import android.view.View;

class LoadMoreDismissTask implements Runnable {
    final LoadMoreHandler owner;

    LoadMoreDismissTask(LoadMoreHandler owner) {
        this.owner = owner;
    }

    public void run() {
        owner.activity.load_more_region.setVisibility(View.GONE);
    }
}
