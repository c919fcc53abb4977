package app.di3;

import app.analytics.AdsTracker;
import app.network.ClientPreferences;
import inject.ServiceLocator;
import provider.ProviderFactory;

/**
 * Provides the [AdsTracker].
 */
public abstract class AdsModule implements ProviderFactory {

    /**
     * Only clientPreferences is forwarded. Creation is left to platform.createAds.
     */
    public static AdsTracker provideAds(ViewState platform, ClientPreferences clientPreferences) {
        return ServiceLocator.checkNotNull(platform.createAds(clientPreferences));
    }
}
