package app.di3;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import inject.ServiceLocator;
import provider.ProviderFactory;

/**
 * Provides [AnalyticsTracker].
 */
public abstract class LocationModule implements ProviderFactory {

    /**
     * Returns the AnalyticsTracker created by platform from context.
     */
    public static AnalyticsTracker provideLocation(ViewState platform, Context context) {
        return ServiceLocator.checkNotNull(platform.createAnalyticsTracker(context));
    }
}
