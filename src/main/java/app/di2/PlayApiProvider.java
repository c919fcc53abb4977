/*
 * Supplies PlayApi from ApiModule.provideTicketDetailApi applied to the given ApiClient, returning
 * it only after a non-null check.
 */
package app.di2;

import app.network.ApiClient;
import app.remote.PlayApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class PlayApiProvider implements Provider {
    public static PlayApi providePlayApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideTicketDetailApi(client));
    }
}
