/*
 * Supplies LogServiceApi by calling ApiModule.provideLogApi with the given ApiClient, returning
 * the value only once it is confirmed non-null.
 */
package app.di2;

import com.teldadex.api.features.shared.LogServiceApi;
import app.network.ApiClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class LogServiceProvider implements Provider {
    public static LogServiceApi provideLogService(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideLogApi(client));
    }
}
