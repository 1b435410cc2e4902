/* Stand-in for the corelib library (com.michael.corelib, not served): holds the application context the
 * library's singletons and network client work with. */
package com.michael.corelib.config;

import android.content.Context;

public class CoreConfig {

    private static Context context;
    private static boolean debug;

    public static void init(Context appContext, boolean isDebug) {
        context = appContext.getApplicationContext();
        debug = isDebug;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isDebug() {
        return debug;
    }
}
