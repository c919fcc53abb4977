/*
 * Builds the DepositApi from an ApiClient through DepositModule; Dagger's checkNotNullFromProvides
 * turns a null result into an exception.
 */
package app.deposit2;

import app.deposit.DepositApi;
import app.network.ApiClient;

public abstract class ServiceProvider implements javax.inject.Provider {

    public static DepositApi createService(ApiClient apiClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                DepositModule.INSTANCE
                    .createDepositApi(apiClient)
        );
    }
}
