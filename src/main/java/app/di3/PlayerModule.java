package app.di3;

import app.account.api.PaymentApi;
import app.network.ApiClient;
import inject.ServiceLocator;
import provider.ProviderFactory;

/**
 * Provides the [PaymentApi] built from the [ApiClient].
 */
public abstract class PlayerModule implements ProviderFactory {

    /**
     * Returns a PaymentApi built from apiClient by platform.createPaymentApi.
     */
    public static PaymentApi providePlayer(ViewState platform, ApiClient apiClient) {
        return ServiceLocator.checkNotNull(platform.createPaymentApi(apiClient));
    }
}
