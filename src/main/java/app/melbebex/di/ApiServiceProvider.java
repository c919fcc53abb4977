package app.melbebex.di;

import melbebex.api.SharingApi;
import locator.ServiceLocator;
import provider.Provider;
import retrofit2.Retrofit;

public abstract class ApiServiceProvider implements Provider {
    /**
     * Builds a SharingApi from the given Retrofit through provideMelbeBexApi.
     */
    public static SharingApi provide(MelbeBexNetworkModule module, Retrofit retrofit) {
        return (SharingApi) ServiceLocator.checkNotNull(module.provideMelbeBexApi(retrofit));
    }
}
