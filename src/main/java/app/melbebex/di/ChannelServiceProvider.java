/*
 * Static factory for a MelbeBexShareSource built by MelbeBexServiceModule from the SharingApi and
 * a nullable-response mapper.
 */
package app.melbebex.di;

import app.melbebex.MelbeBexShareSource;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseNullableMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;

public abstract class ChannelServiceProvider implements Provider {
    /**
     * Passes api and mapper to provideShareRepository.
     */
    public static MelbeBexShareSource provide(MelbeBexServiceModule module, SharingApi api, ApiResponseNullableMapper mapper) {
        // checkNotNull turns a null repository into NullPointerException.
        return Preconditions.checkNotNull(module.provideShareRepository(api, mapper));
    }
}
