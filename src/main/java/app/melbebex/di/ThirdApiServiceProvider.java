/*
 * Static factory creating a SubscriberApi from a given Retrofit through provideNotificationApi;
 * null throws NullPointerException.
 */
package app.melbebex.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import melbebex.api.SubscriberApi;
import retrofit2.Retrofit;

public abstract class ThirdApiServiceProvider implements Provider {
    public static SubscriberApi provide(MelbeBexNetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideNotificationApi(retrofit));
    }
}
