/*
 * Supplies an AnalyticsTracker created by the ViewState from the context.
 */
package app.di3;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides [AnalyticsTracker].
 */
public abstract class LocationModule implements Factory {

    public static AnalyticsTracker provideLocation(ViewState platform, Context context) {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNull(platform.createAnalyticsTracker(context));
    }
}
