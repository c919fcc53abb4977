package app.melbebex.di;

import app.melbebex.MelbeBexShareSource;
import locator.ServiceLocator;
import app.mapper.ApiResponseNullableMapper;
import provider.Provider;
import melbebex.api.SharingApi;

public abstract class ChannelServiceProvider implements Provider {
    /**
     * Passes api and mapper to provideShareRepository, then casts the result to
     * MelbeBexShareSource.
     */
    public static MelbeBexShareSource provide(MelbeBexServiceModule module, SharingApi api, ApiResponseNullableMapper mapper) {
        return (MelbeBexShareSource) ServiceLocator.checkNotNull(module.provideShareRepository(api, mapper));
    }
}
