/* Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata, not served): page and event
 * tracking only written to the log. */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * These calls only write to the log; the TalkingData SDK records them and reports them as
 * analytics.
 */
public class TCAgent {

    private static final String TAG = "TCAgent";

    public static void onPageStart(Context context, String page) {
        Log.i(TAG, "page start: " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.i(TAG, "page end: " + page);
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event: " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "event: " + eventId + " label: " + label);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, String> params) {
        Log.i(TAG, "event: " + eventId + " label: " + label + " params: " + params);
    }
}
