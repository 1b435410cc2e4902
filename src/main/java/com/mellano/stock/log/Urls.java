package com.mellano.stock.log;

import android.util.Log;

/**
 * Debug log of the network layer: the callbacks and models hand each request and reply text here.
 */
public class Urls {

    private static final String TAG = "Urls";

    public static void consume(String message) {
        // Debug level under the tag "Urls"; filter logcat by that tag to follow the traffic.
        Log.d(TAG, message);
    }
}
