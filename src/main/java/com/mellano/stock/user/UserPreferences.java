/*
 * Stores the user's token, salt, version number and guide flag in the app's default
 * SharedPreferences under fixed keys. init must run before any other method, since both
 * preferences and the single shared editor are null until then.
 */
package com.mellano.stock.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.michael.corelib.coreutils.SingleInstanceManager;

public class UserPreferences implements SingleInstanceManager.SingleInstanceBase {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public static UserPreferences getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(UserPreferences.class);
    }

    @Override
    public void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is reused for every save, and each save calls commit, which writes
        // synchronously; the returned success flag is ignored.
        editor = preferences.edit();
    }

    public void saveToken(String token) {
        editor.putString("token", token).commit();
    }

    public String getToken() {
        // Returns null, not an empty string, when no token has been saved.
        return preferences.getString("token", null);
    }

    public void saveSalt(String salt) {
        editor.putString("salt", salt).commit();
    }

    public String getSalt() {
        return preferences.getString("salt", null);
    }

    public void saveVersion(int version) {
        editor.putInt("version", version).commit();
    }

    public int getVersion() {
        return preferences.getInt("version", 0);
    }

    public void saveShowEventGuide(boolean isShow) {
        editor.putBoolean("showEventGuide", isShow).commit();
    }

    public boolean isShowEventGuide() {
        return preferences.getBoolean("showEventGuide", false);
    }
}
