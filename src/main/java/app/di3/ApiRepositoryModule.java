/*
 * Static provider that turns an ApiClient into a FinanceApi through the ViewState.
 */
package app.di3;

import app.network.ApiClient;
import dagger.internal.Preconditions;
import member.FinanceApi;
import dagger.internal.Factory;

/**
 * Provides [FinanceApi] built from the [ApiClient].
 */
public abstract class ApiRepositoryModule implements Factory {

    public static FinanceApi provideApiRepository(ViewState platform, ApiClient apiClient) {
        // Never returns null; checkNotNull throws instead.
        return Preconditions.checkNotNull(platform.createFinanceApi(apiClient));
    }
}
