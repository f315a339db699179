package miverix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences store: session id, profile and flags. init runs in Application.onCreate.
 */
public class SharedPrefs {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("treasure", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * A null value removes the key.
     */
    public static void put(String key, Object value) {
        preferences.edit().putString(key, value == null ? null : String.valueOf(value)).commit();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).commit();
    }

    public static void clear() {
        preferences.edit().clear().commit();
    }
}
