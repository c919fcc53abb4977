/*
 * Supplies TjkService from ApiModule.provideOddsApi using the given ApiClient, returning it only
 * after the non-null check passes.
 */
package app.di2;

import app.network.ApiClient;
import app.tjk.api.TjkService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class TjkServiceProvider implements Provider {
    public static TjkService provideTjkService(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideOddsApi(client));
    }
}
