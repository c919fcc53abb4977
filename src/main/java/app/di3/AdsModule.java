/*
 * Static provider that gets the AdsTracker from a ViewState, passing the client preferences along.
 */
package app.di3;

import app.analytics.AdsTracker;
import app.network.ClientPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the [AdsTracker].
 */
public abstract class AdsModule implements Factory {

    public static AdsTracker provideAds(ViewState platform, ClientPreferences clientPreferences) {
        // A null result from createAds fails with NullPointerException.
        return Preconditions.checkNotNull(platform.createAds(clientPreferences));
    }
}
