/*
 * Handles a tap on a topic search row. It records a tracking event with the row's 1-based
 * position, then opens DiscoveryWebViewActivity with a "url" extra. That URL is built from a fixed
 * detail-page pattern, the topic's name and the user's stored token, each URL-encoded first.
 */
package com.mellano.stock.adapter;

import android.content.Intent;
import android.view.View;

import com.mellano.stock.activity.DiscoveryWebViewActivity;
import com.mellano.stock.api.SearchTopicData;
import com.mellano.stock.support.EventTracker;
import com.mellano.stock.user.UserPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;

import mellano.crazystone.R;

class TopicOpenListener implements View.OnClickListener {
    final TopicSearchAdapter adapter;
    final int position;
    final SearchTopicData topic;

    TopicOpenListener(TopicSearchAdapter adapter, int position, SearchTopicData topic) {
        this.adapter = adapter;
        this.position = position;
        this.topic = topic;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(adapter.context, adapter.context.getString(R.string.talking_data_search),
                adapter.context.getString(R.string.talking_data_search_click_subject),
                adapter.buildStatParams(position));

        Intent intent = new Intent();
        intent.setClass(adapter.context, DiscoveryWebViewActivity.class);
        // Each value is encoded before it is placed in the pattern, so characters such as & or =
        // in a topic name cannot break the query string.
        intent.putExtra("url",
                MessageFormat.format("https://stock.example/event/topic/detail?name={0}&token={1}",
                        encodeQueryValue(topic.name),
                        encodeQueryValue(UserPreferences.getInstance().getToken())));
        // Android requires this flag when an activity is started from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

    /**
     * Form-encodes one query value in UTF-8, turning "a b&c" into "a+b%26c". A null value stays
     * null, and MessageFormat then writes the text "null" in its place.
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this exception is not expected; it is
            // rethrown unchecked rather than ignored.
            throw new IllegalStateException(e);
        }
    }
}
