package com.mellano.stock.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mellano.stock.callback.FavoriteManager;

import mellano.crazystone.R;

/**
 * Toolbar handler of the news page: adds or removes the news as a favorite (the reply swaps the two
 * items) and shares the page; every item is reported as consumed.
 */
class NewsMenuItemListener implements Toolbar.OnMenuItemClickListener {
    final DiscoveryNewsActivity activity;
    /**
     * Fixed when the listener is made, so favorite calls always use this page's news.
     */
    final int newsId;

    NewsMenuItemListener(DiscoveryNewsActivity aDiscoveryNewsActivity, int newsId) {
        this.activity = aDiscoveryNewsActivity;
        this.newsId = newsId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_favorite:
                // The id is sent as its decimal string; the reply, not this tap, swaps the menu
                // items.
                FavoriteManager.getInstance().addFavorite(String.valueOf(newsId));
                break;
            case R.id.remove_favorite:
                FavoriteManager.getInstance().removeFavorite(String.valueOf(newsId));
                break;
            case R.id.share:
                // The page's title and address, with the app's icon as the picture.
                activity.share(activity.webView.getTitle(), activity.getString(R.string.discovery_news_share_text),
                        "android.resource://" + activity.getPackageName() + "/" + R.mipmap.ic_launcher, activity.webView.getUrl());
                break;
        }
        // True for every item, unhandled ids included, so no other handler receives the click.
        return true;
    }
}
