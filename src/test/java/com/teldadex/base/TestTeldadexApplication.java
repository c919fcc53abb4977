package com.teldadex.base;

import android.provider.Settings;

import org.robolectric.Shadows;

/**
 * Robolectric starts this in place of TeldadexApplication (its "Test" + class-name rule). A real
 * device holds an android id; Robolectric's settings hold none, and the API client needs one, so
 * the device value is set before the app's own onCreate runs, with the install record an
 * installed app has. Everything else is the app's.
 */
public class TestTeldadexApplication extends TeldadexApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Settings.System.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Shadows.shadowOf(getPackageManager()).setInstallSourceInfo(getPackageName(), null, null);
        super.onCreate();
    }
}
