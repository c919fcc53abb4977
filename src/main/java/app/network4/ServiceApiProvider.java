/*
 * Dagger factory that has the ApiModule create the FenveLiaApi from a Retrofit instance, and
 * rejects a null result.
 */
package app.network4;

import app.fenvelia.api.FenveLiaApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public abstract class ServiceApiProvider implements Provider {
    public static FenveLiaApi create(ApiModule apiModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(apiModule.provideFenveLiaApi(retrofit));
    }
}
