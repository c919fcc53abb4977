package com.teldadex.base;

import android.provider.Settings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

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
        // The app's backend here is the stub server; BuildConfig reads its address once per class
        // loader, so the server starts before the first test touches any app class.
        stubs.server.StubServer.ensureStarted();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Settings.System.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Shadows.shadowOf(getPackageManager()).setInstallSourceInfo(getPackageName(), null, null);
        // Robolectric makes a new application per test in one process; the Firebase app stays.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("local")
                .setApiKey("A00000000000000000000000000000000000000").build());
        onDevicePlatform();
        // A device creates the manifest's content providers before the application; Robolectric does not.
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        super.onCreate();
    }

    /**
     * Retrofit picks its platform once, by the VM's name: on a device (Dalvik) it answers each call
     * on the main thread, which the app's callbacks rely on; on the JVM it would answer on OkHttp's
     * threads. Its platform is chosen here under the device's VM name.
     */
    private static void onDevicePlatform() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestTeldadexApplication.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
