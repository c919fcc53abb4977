package app.di3;

import app.analytics.ClickStreamRepository;
import app.clickstream.ClickStreamApi;
import app.mapper.ApiResponseNullableMapper;
import app.network.ClientPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.datastore.ClickStreamEventDataStore;

/**
 * Provides the [ClickStreamRepository].
 */
public abstract class ClickStreamModule implements Factory {

    /**
     * Arguments are forwarded to platform.createClickStream in declaration order, so keep both
     * lists aligned when adding a dependency. The result passes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static ClickStreamRepository provideClickStream(
        ViewState platform,
        ClickStreamApi clickStreamApi,
        AppSpecRepository appSpec,
        ApiResponseNullableMapper response,
        ClickStreamEventDataStore clickStreamEventsStore,
        SessionManager session,
        ClientPreferences clientPreferences) {
        return Preconditions.checkNotNull(platform.createClickStream(
            clickStreamApi,
            appSpec,
            response,
            clickStreamEventsStore,
            session,
            clientPreferences));
    }
}
