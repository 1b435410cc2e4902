/*
 * Holds the four share values that are captured when the share is requested. When the runnable is
 * posted to the UI thread, it passes them to StockFormatUtils.shareContent.
 */
package com.mellano.stock.activity;

import com.mellano.stock.support.StockFormatUtils;

/**
 * Hands a news page to the share panel; run on the UI thread by DiscoveryNewsActivity.share.
 */
class NewsShareRunnable implements Runnable {
    final DiscoveryNewsActivity activity;
    final String title;
    final String description;
    final String imageUrl;
    final String pageUrl;

    /**
     * The values are stored exactly as given; nothing is checked or filled in.
     */
    NewsShareRunnable(DiscoveryNewsActivity aDiscoveryNewsActivity, String title, String description, String imageUrl, String pageUrl) {
        this.activity = aDiscoveryNewsActivity;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.pageUrl = pageUrl;
    }

    @Override
    public void run() {
        // The activity is the context the share panel opens from.
        StockFormatUtils.shareContent(activity, title, description, imageUrl, pageUrl);
    }
}
