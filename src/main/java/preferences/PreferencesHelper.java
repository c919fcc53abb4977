/*
 * Static helpers over SharedPreferences that tolerate a null preferences object: given null, each
 * getter that takes one returns the supplied default and each such putter does nothing. Writes go
 * through apply, which updates memory at once and persists in the background; removeKey uses
 * commit and waits for the result. The Context overloads route the same calls to that context's
 * default preferences.
 */
package preferences;

import android.content.SharedPreferences;

public class PreferencesHelper {

    public static String getString(SharedPreferences preferences, String key, String defaultValue) {
        if (preferences != null) {
            // If the key holds a value of another type, SharedPreferences throws
            // ClassCastException rather than returning the default.
            return preferences.getString(key, defaultValue);
        }
        return defaultValue;
    }

    public static boolean getBoolean(SharedPreferences preferences, String key, boolean defaultValue) {
        if (preferences != null) {
            return preferences.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public static float getFloat(SharedPreferences preferences, String key, float defaultValue) {
        if (preferences != null) {
            return preferences.getFloat(key, defaultValue);
        }
        return defaultValue;
    }

    public static long getLong(SharedPreferences preferences, String key, long defaultValue) {
        if (preferences != null) {
            return preferences.getLong(key, defaultValue);
        }
        return defaultValue;
    }


    /**
     * There is no null branch here, so preferences must be non-null. commit writes on the calling
     * thread and returns false when the write fails.
     */
    public static boolean removeKey(SharedPreferences preferences, String key) {
        return preferences.edit().remove(key).commit();
    }


    public static void putFloat(SharedPreferences preferences, String key, float value) {
        if (preferences != null) {
            // Each put opens a fresh editor and applies a single change. apply returns nothing, so
            // a failed disk write goes unreported.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putFloat(key, value);
            editor.apply();
        }
    }

    public static void putLong(SharedPreferences preferences, String key, long value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            editor.apply();
        }
    }



    // The same calls on a context's default preferences.
    public static float getFloat(android.content.Context context, String key, float defaultValue) {
        // The null tolerance covers the preferences object, not context, which
        // getDefaultSharedPreferences needs to locate the file.
        return getFloat(android.preference.PreferenceManager.getDefaultSharedPreferences(context), key, defaultValue);
    }

    public static boolean getBoolean(android.content.Context context, String key, boolean defaultValue) {
        return getBoolean(android.preference.PreferenceManager.getDefaultSharedPreferences(context), key, defaultValue);
    }

    public static void putFloat(android.content.Context context, String key, float value) {
        putFloat(android.preference.PreferenceManager.getDefaultSharedPreferences(context), key, value);
    }

    public static void putBoolean(android.content.Context context, String key, boolean value) {
        putBoolean(android.preference.PreferenceManager.getDefaultSharedPreferences(context), key, value);
    }
}
