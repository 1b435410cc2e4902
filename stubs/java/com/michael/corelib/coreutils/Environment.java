/* Stand-in for the corelib utility library (com.michael.corelib, not served): device identifiers read from
 * the system (Wi-Fi MAC address; telephony device id, else ANDROID_ID, else an id made once and kept). */
package com.michael.corelib.coreutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class Environment {

    /** What Android reports when the MAC address is withheld from apps. */
    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    public static String getLocalMacAddress(Context context) {
        String mac = null;
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            mac = info == null ? null : info.getMacAddress();
        } catch (SecurityException e) {
            // no ACCESS_WIFI_STATE
        }
        return TextUtils.isEmpty(mac) ? UNKNOWN_MAC : mac;
    }

    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = telephony == null ? null : telephony.getDeviceId();
        } catch (SecurityException e) {
            // READ_PHONE_STATE not granted, or withheld from apps (Android 10 and later)
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            SharedPreferences prefs = context.getSharedPreferences("corelib_environment", Context.MODE_PRIVATE);
            id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("device_id", id).apply();
            }
        }
        return id;
    }
}
