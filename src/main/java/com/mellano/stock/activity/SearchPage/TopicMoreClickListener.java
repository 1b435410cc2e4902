/*
 * Opens a web view of topic search results for the typed keyword, after logging an analytics
 * event. The keyword and the user's token are filled into a query URL, which is passed as the url
 * extra.
 */
package com.mellano.stock.activity.SearchPage;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.DiscoveryWebViewActivity;
import com.mellano.stock.support.EventTracker;
import com.mellano.stock.user.UserPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;

import mellano.crazystone.R;

class TopicMoreClickListener implements View.OnClickListener {
    final SearchActivity activity;

    TopicMoreClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(this.activity.getApplicationContext(), this.activity.getApplicationContext().getString(R.string.talking_data_search), this.activity.getApplicationContext().getString(R.string.talking_data_search_click_subject_more));
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), DiscoveryWebViewActivity.class);
        // The keyword is URL-encoded, so a keyword like a b&c becomes a+b%26c, and spaces or
        // ampersands cannot split the query.
        intent.putExtra("url", MessageFormat.format("https://stock.example/event/topic/search?keyword={0}&token={1}", encodeQueryValue(this.activity.mKeywords.getText().toString()), UserPreferences.getInstance().getToken()));
        this.activity.startActivity(intent);
    }

    /**
     * Every Java platform must support UTF-8, so the checked exception is only rethrown as an
     * unchecked one.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        }
        catch(UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
