/*
 * Supplies PremadeSharedCouponsApi by handing the given ApiClient to
 * ApiModule.provideChatSocketApi; a null return throws NullPointerException rather than being
 * injected.
 */
package app.di2;

import app.network.ApiClient;
import app.coupons3.PremadeSharedCouponsApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class PremadeSharedCouponsApiProvider implements Provider {
    public static PremadeSharedCouponsApi providePremadeSharedCouponsApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideChatSocketApi(client));
    }
}
