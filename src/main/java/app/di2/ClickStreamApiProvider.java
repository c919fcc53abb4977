/*
 * Supplies ClickStreamApi by calling ApiModule.provideGameApi with the given ApiClient, rejecting
 * a null result with NullPointerException.
 */
package app.di2;

import app.clickstream.ClickStreamApi;
import app.network.ApiClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ClickStreamApiProvider implements Provider {
    public static ClickStreamApi provideClickStreamApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideGameApi(client));
    }
}
