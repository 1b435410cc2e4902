/* Stand-in for the umeng analytics SDK's page tracker (com.umeng.a.g, obfuscated name, not served):
 * a(page) marks a page start, b(page) its end; both only written to the log. */
package com.umeng.a;

import android.util.Log;

public class g {

    private static final String TAG = "UmengAnalytics";

    public static void a(String page) {
        Log.i(TAG, "page start: " + page);
    }

    public static void b(String page) {
        Log.i(TAG, "page end: " + page);
    }
}
