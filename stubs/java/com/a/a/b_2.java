/* Stand-in for an obfuscated permission helper (com.a.a, not served): a() is the single instance;
 * a(activity, permissions, action) asks for the permissions not yet granted through
 * ActivityCompat.requestPermissions (or calls action.a() at once when all are granted) and keeps the action
 * waiting; a(permissions, results), fed from the activity's onRequestPermissionsResult, answers it. */
package com.a.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class b_2 {

    private static final int REQUEST_CODE = 1;

    private static final b_2 INSTANCE = new b_2();

    /** Each waiting action with the permissions it still waits for. */
    private final Map<d_2, Set<String>> waiting = new LinkedHashMap<>();

    public static b_2 a() {
        return INSTANCE;
    }

    public synchronized void a(Activity activity, String[] permissions, d_2 action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.a();
            return;
        }
        waiting.put(action, new HashSet<>(missing));
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public void a(String[] permissions, int[] results) {
        Map<d_2, String> answered = new LinkedHashMap<>();
        synchronized (this) {
            List<String> asked = Arrays.asList(permissions);
            for (Iterator<Map.Entry<d_2, Set<String>>> it = waiting.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<d_2, Set<String>> entry = it.next();
                String denied = null;
                for (int i = 0; i < permissions.length && i < results.length && denied == null; i++) {
                    if (entry.getValue().contains(permissions[i]) && results[i] != PackageManager.PERMISSION_GRANTED) {
                        denied = permissions[i];
                    }
                }
                entry.getValue().removeAll(asked);
                if (denied != null || entry.getValue().isEmpty()) {
                    it.remove();
                    answered.put(entry.getKey(), denied);
                }
            }
        }
        // answered outside the lock, so an action may ask again
        for (Map.Entry<d_2, String> entry : answered.entrySet()) {
            if (entry.getValue() == null) {
                entry.getKey().a();
            } else {
                entry.getKey().a(entry.getValue());
            }
        }
    }
}
