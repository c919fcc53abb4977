package app.deposit2;

import app.deposit.DepositApi;
import app.network.ApiClient;

public abstract class ServiceProvider implements javax.inject.Provider {

    /**
     * The result of dagger.internal.Preconditions.checkNotNullFromProvides is cast to DepositApi; any other type throws ClassCastException.
     */
    public static DepositApi createService(ApiClient apiClient) {
        return (DepositApi) dagger.internal.Preconditions.checkNotNullFromProvides(
                DepositModule.INSTANCE
                    .createDepositApi(apiClient)
        );
    }
}
