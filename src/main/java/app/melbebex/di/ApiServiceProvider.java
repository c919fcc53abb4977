package app.melbebex.di;

import melbebex.api.SharingApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public abstract class ApiServiceProvider implements Provider {
    /**
     * Builds a SharingApi from the given Retrofit through provideMelbeBexApi.
     */
    public static SharingApi provide(MelbeBexNetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideMelbeBexApi(retrofit));
    }
}
