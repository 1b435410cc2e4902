/*
 * Closes the news screen when its toolbar navigation button is tapped.
 */
package com.mellano.stock.activity;

import android.view.View;

/**
 * Toolbar back button for the news page.
 */
class NewsFinishClickListener implements View.OnClickListener {
    final DiscoveryNewsActivity activity;

    NewsFinishClickListener(DiscoveryNewsActivity aDiscoveryNewsActivity) {
        this.activity = aDiscoveryNewsActivity;
    }

    @Override
    public void onClick(View v) {
        // Finishing removes the news screen, so the screen beneath it shows again.
        this.activity.finish();
    }
}
