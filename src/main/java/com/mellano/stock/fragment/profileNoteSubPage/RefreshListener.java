/*
 * Handles pull-to-refresh by calling the fragment's static requestRefresh, then posting a task
 * that stops the spinner three seconds later.
 */
package com.mellano.stock.fragment.profileNoteSubPage;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ProfileNoteFragment fragment;

    RefreshListener(ProfileNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // 立即刷新
        ProfileNoteFragment.requestRefresh();
        // 超时取消刷新
        fragment.handler.postDelayed(new StopRefreshTask(this), 3000L);
    }

}
