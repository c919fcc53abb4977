/*
 * Supplies ContractApi through ApiModule.provideBannerApi applied to the given ApiClient; a null
 * result throws rather than being injected.
 */
package app.di2;

import app.api.ContractApi;
import app.network.ApiClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ContractApiProvider implements Provider {
    public static ContractApi provideContractApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideBannerApi(client));
    }
}
