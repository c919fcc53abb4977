/*
 * Static provider that builds AnalyticsUtil through the ViewState from app spec, Firebase and
 * click-stream sources.
 */
package app.di3;

import app.analytics.AnalyticsUtil;
import app.analytics.ClickStreamRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Provides the [AnalyticsUtil].
 */
public abstract class AnalyticsTrackerModule implements Factory {

    /**
     * The names do not follow the types: mediaTrack is AppSpecRepository, stream is
     * FirebaseAnalytics, and sentinel is ClickStreamRepository.
     */
    public static AnalyticsUtil provideAnalyticsTracker(
        ViewState viewState,
        AppSpecRepository mediaTrack,
        FirebaseAnalytics stream,
        ClickStreamRepository sentinel) {
        // Forwards the arguments in declaration order; a null result throws NullPointerException.
        return Preconditions.checkNotNull(viewState.createAnalyticsUtil(mediaTrack, stream, sentinel));
    }
}
