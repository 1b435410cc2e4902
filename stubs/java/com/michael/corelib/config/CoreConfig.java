/* Stand-in for the corelib library (com.michael.corelib, not served): holds the application context the
 * library's singletons and network client work with (the running application's until init gives one). */
package com.michael.corelib.config;

import android.content.Context;

public class CoreConfig {

    private static Context context;
    private static boolean debug;

    public static void init(Context appContext, boolean isDebug) {
        context = appContext.getApplicationContext();
        debug = isDebug;
    }

    /** The context given to init; before init, the running application's, as the library's singletons need one. */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return context;
    }

    public static boolean isDebug() {
        return debug;
    }
}
