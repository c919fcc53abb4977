/*
 * Extension and top-level aliases that forward each read or write to PreferencesHelper, so several
 * caller names reach one implementation.
 */
package preferences

import android.content.SharedPreferences

/*
 * The PreferencesHelper reads and writes in extension form, under the names the callers use.
 */

fun SharedPreferences.putBoolean(key: String, value: Boolean) = PreferencesHelper.putBoolean(this, key, value)

/**
 * Same call as putBoolean above; both names write identically.
 */
fun SharedPreferences.putBooleanValue(key: String, value: Boolean) = PreferencesHelper.putBoolean(this, key, value)

/**
 * getBooleanOrDefault, getBooleanValue and readBoolean all forward to PreferencesHelper.getBoolean
 * with the same arguments.
 */
fun SharedPreferences.getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean =
    PreferencesHelper.getBoolean(this, key, defaultValue)

fun SharedPreferences.getBooleanValue(key: String, defaultValue: Boolean): Boolean =
    PreferencesHelper.getBoolean(this, key, defaultValue)

fun SharedPreferences.readBoolean(key: String, defaultValue: Boolean): Boolean =
    PreferencesHelper.getBoolean(this, key, defaultValue)

fun SharedPreferences.readString(key: String, defaultValue: String?): String? =
    PreferencesHelper.getString(this, key, defaultValue)

/**
 * Unlike the extensions, these two take the preferences as a nullable parameter and pass it on
 * unchanged.
 */
fun insertString(preferences: SharedPreferences?, key: String, value: String?) =
    PreferencesHelper.putString(preferences, key, value)

fun getString(preferences: SharedPreferences?, key: String, defaultValue: String?): String? =
    PreferencesHelper.getString(preferences, key, defaultValue)
