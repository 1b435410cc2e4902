/* Stand-in for the corelib utility library (com.michael.corelib, not served): keeps one instance per class,
 * created on first use and initialised with CoreConfig's application context. */
package com.michael.corelib.coreutils;

import android.content.Context;

import com.michael.corelib.config.CoreConfig;

import java.util.HashMap;
import java.util.Map;

public class SingleInstanceManager {

    public interface SingleInstanceBase {
        void init(Context context);
    }

    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    public static synchronized <T> T getSingleInstanceByClass(Class<T> type) {
        Object instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            if (instance instanceof SingleInstanceBase) {
                ((SingleInstanceBase) instance).init(CoreConfig.getContext());
            }
            INSTANCES.put(type, instance);
        }
        return type.cast(instance);
    }
}
