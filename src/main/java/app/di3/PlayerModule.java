/*
 * Static provider that turns an ApiClient into a PaymentApi through the ViewState.
 */
package app.di3;

import app.account.api.PaymentApi;
import app.network.ApiClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the [PaymentApi] built from the [ApiClient].
 */
public abstract class PlayerModule implements Factory {

    public static PaymentApi providePlayer(ViewState platform, ApiClient apiClient) {
        // checkNotNull turns a null result into NullPointerException.
        return Preconditions.checkNotNull(platform.createPaymentApi(apiClient));
    }
}
