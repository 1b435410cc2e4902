/*
 * Delayed task, posted by FragmentNoteListener three seconds after a page request, that hides the
 * fragment's load-more region.
 */
package com.mellano.stock.fragment.profileNoteSubPage;

import android.view.View;

class HideLoadMoreTask implements Runnable {

    final FragmentNoteListener listener;

    HideLoadMoreTask(FragmentNoteListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.load_more_region.setVisibility(View.GONE);
    }
}
