/*
 * Supplies a TelnenixNavigator created by the ViewState from the session, app spec and context.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.repository.TelnenixNavigator;

/**
 * Provides [TelnenixNavigator].
 */
public abstract class RepositoryModule implements Factory {

    /**
     * mediaTrack is the AppSpecRepository, the same type that AnalyticsTrackerModule and
     * ServiceModule take under that name.
     */
    public static TelnenixNavigator provideRepository(
        ViewState platform,
        SessionManager session,
        AppSpecRepository mediaTrack,
        Context context) {
        // The order is session, app spec, then context. A null result throws NullPointerException.
        return Preconditions.checkNotNull(platform.createTelnenixNavigator(
            session,
            mediaTrack,
            context));
    }
}
