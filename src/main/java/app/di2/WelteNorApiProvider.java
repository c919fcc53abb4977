/*
 * Supplies WelteNorApi from ApiModule.provideChatApi applied to the given ApiClient, returning it
 * only once it is confirmed non-null.
 */
package app.di2;

import app.network.ApiClient;
import app.coupons3.WelteNorApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class WelteNorApiProvider implements Provider {
    public static WelteNorApi provideWelteNorApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideChatApi(client));
    }
}
