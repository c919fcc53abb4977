package app.di3;

import app.network.ApiClient;
import inject.ServiceLocator;
import member.FinanceApi;
import provider.ProviderFactory;

/**
 * Provides [FinanceApi] built from the [ApiClient].
 */
public abstract class ApiRepositoryModule implements ProviderFactory {

    /**
     * FinanceApi is built from the given ApiClient through platform.createFinanceApi.
     */
    public static FinanceApi provideApiRepository(ViewState platform, ApiClient apiClient) {
        return ServiceLocator.checkNotNull(platform.createFinanceApi(apiClient));
    }
}
