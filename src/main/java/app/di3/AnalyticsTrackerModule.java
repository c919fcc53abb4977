package app.di3;

import app.analytics.AnalyticsUtil;
import app.analytics.ClickStreamRepository;
import inject.ServiceLocator;
import provider.ProviderFactory;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Provides the [AnalyticsUtil].
 */
public abstract class AnalyticsTrackerModule implements ProviderFactory {

    /**
     * Parameter names do not follow their types. mediaTrack, stream and sentinel are forwarded to
     * createAnalyticsUtil in that order.
     */
    public static AnalyticsUtil provideAnalyticsTracker(
        ViewState viewState,
        AppSpecRepository mediaTrack,
        FirebaseAnalytics stream,
        ClickStreamRepository sentinel) {
        return ServiceLocator.checkNotNull(viewState.createAnalyticsUtil(mediaTrack, stream, sentinel));
    }
}
