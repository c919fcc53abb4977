/*
 * Supplies CouponApi from ApiModule.provideTicketApi using the given ApiClient, returning it only
 * after a non-null check.
 */
package app.di2;

import app.network.ApiClient;
import app.remote.CouponApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class CouponApiProvider implements Provider {
    public static CouponApi provideCouponApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideTicketApi(client));
    }
}
