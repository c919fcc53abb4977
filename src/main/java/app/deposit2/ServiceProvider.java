package app.deposit2;

import app.deposit.DepositApi;
import app.network.ApiClient;

public abstract class ServiceProvider implements tq.a_2 {

    /**
     * The result of hq.b_2.c is cast to DepositApi; any other type throws ClassCastException.
     */
    public static DepositApi createService(ApiClient apiClient) {
        return (DepositApi) hq.b_2.c(
                DepositModule.instance
                    .createDepositApi(apiClient)
        );
    }
}
