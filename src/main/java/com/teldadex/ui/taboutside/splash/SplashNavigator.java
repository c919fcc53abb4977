package com.teldadex.ui.taboutside.splash;

import android.content.Intent;

import com.teldadex.BuildConfig;
import com.teldadex.api.features.settings.model.AppSpecResponse;
import com.teldadex.api.features.settings.model.PermissionByIpResponse;
import com.teldadex.ui.taboutside.splash.locationcheck.LocationCheckActivity;

import app.model.region.ServiceRegion;
import app.util2.DeviceUtils;

/**
 * Decides where the splash goes once its main-screen intent is ready: a build older than the
 * specs' minimum version goes to the unsupported-version screen; an address the IP check does not
 * clear for the country (or a failed check) goes through the location check, which opens the main
 * screen itself once the location is allowed; otherwise the main screen opens. The IP answer may
 * come after the 3 s delay, so the intent waits for it while the device is online.
 */
class SplashNavigator {

    private final SplashActivity activity;
    private AppSpecResponse appSpecs;
    private ServiceRegion region;
    private Intent mainIntent;
    private boolean done;

    SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    void onAppSpecsLoaded(AppSpecResponse appSpecs) {
        this.appSpecs = appSpecs;
        proceed();
    }

    void onPermissionByIpLoaded(PermissionByIpResponse response) {
        region = response != null && response.getLs() ? ServiceRegion.TR : ServiceRegion.ABROAD;
        proceed();
    }

    /**
     * The IP check failed: 998 is a timeout or an unreachable server, anything else an unknown
     * answer; either way the location has to be checked on the device.
     */
    void setErrorCode(int code) {
        region = code == 998 ? ServiceRegion.TIMEOUT : ServiceRegion.UNKNOWN;
        proceed();
    }

    void onMainIntentReady(Intent mainIntent) {
        this.mainIntent = mainIntent;
        proceed();
    }

    private void proceed() {
        if (done || mainIntent == null || activity.isFinishing()) {
            return;
        }
        if (appSpecs != null && appSpecs.getMinimumANDVersion() > BuildConfig.VERSION_CODE) {
            done = true;
            activity.startActivity(new Intent(activity, UnsupportedVersionActivity.class));
            activity.finish();
            return;
        }
        if (region == null) {
            // Offline no request was sent, so there is nothing to wait for.
            if (DeviceUtils.isNetworkAvailable(activity)) {
                return;
            }
            region = ServiceRegion.UNKNOWN;
        }
        done = true;
        if (region == ServiceRegion.TR || region == ServiceRegion.UNKNOWN && !DeviceUtils.isNetworkAvailable(activity)) {
            activity.startActivity(mainIntent);
        } else {
            LocationCheckActivity.Companion.start(activity, mainIntent, region);
        }
        activity.finish();
    }
}
