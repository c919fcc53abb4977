/*
 * Static factory for a MelbeBexFeedSource from the service module's
 * provideChangePrivacyRepository.
 */
package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexFeedSource;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseErrorMapper;
import app.mapper.ApiResponseNullableMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;

public abstract class ProfileServiceProvider implements Provider {
    public static MelbeBexFeedSource provide(MelbeBexServiceModule module, ApiResponseNullableMapper mapper, ApiResponseErrorMapper responseErrorMapper, ApiResponseErrorMapper responseErrorMapper2, InternetConnectionRepository internetConnectionRepository, SharingApi sharingApi) {
        // Arguments keep the declared order; responseErrorMapper and responseErrorMapper2 share a
        // type, so swapping them compiles unnoticed. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideChangePrivacyRepository(mapper, responseErrorMapper, responseErrorMapper2, internetConnectionRepository, sharingApi));
    }
}
