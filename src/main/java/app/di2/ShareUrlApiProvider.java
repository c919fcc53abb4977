/*
 * Supplies ShareUrlApi by calling ApiModule.provideWalletApi with the given ApiClient, rejecting a
 * null result with NullPointerException.
 */
package app.di2;

import app.network.ApiClient;
import app.remote.ShareUrlApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ShareUrlApiProvider implements Provider {
    public static ShareUrlApi provideShareUrlApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideWalletApi(client));
    }
}
