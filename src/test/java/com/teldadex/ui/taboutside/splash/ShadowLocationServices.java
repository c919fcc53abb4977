/*
 * Replaces LocationServices.getSettingsClient for the Robolectric tests that list this class among
 * their Config shadows. The client it returns answers every location settings check with a task
 * that has already succeeded.
 */
package com.teldadex.ui.taboutside.splash;

import android.app.Activity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the device's Play services, which Robolectric has none of: the location settings check finds location on. */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        // A fresh anonymous client is built on each call, and the Activity argument is ignored.
        return new SettingsClient() {
            @Override
            public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
                // Tasks.forResult returns a task that is already complete, so success listeners
                // are called without waiting on any service. The null is the settings-states half
                // of the result, which this response leaves empty.
                return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
            }

            @Override
            public ApiKey getApiKey() {
                // Only the settings check is served, so any caller that asks this client for its
                // API key fails at once.
                throw new UnsupportedOperationException();
            }
        };
    }
}
