/*
 * Supplies VersionApi by calling ApiModule.provideBettingApi with the given ApiClient; a null
 * return throws NullPointerException instead of being injected.
 */
package app.di2;

import app.network.ApiClient;
import app.version.api.VersionApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class VersionApiProvider implements Provider {
    public static VersionApi provideVersionApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideBettingApi(client));
    }
}
