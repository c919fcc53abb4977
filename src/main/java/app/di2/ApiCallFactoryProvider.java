/*
 * Obtains the ApiCallFactory from ApiModule.provideCoreApiHelper using the given ApiClient, and
 * returns it only after a non-null check.
 */
package app.di2;

import app.network.ApiCallFactory;
import app.network.ApiClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ApiCallFactoryProvider implements Provider {
    public static ApiCallFactory provideApiCallFactory(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideCoreApiHelper(client));
    }
}
