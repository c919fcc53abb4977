/*
 * Creates the CouponCheckSource by passing the dispatcher provider, PlayApi client and error
 * mapper to GatewayRepositoryFactory.instance.createRepository. The result is null-checked before
 * it is handed out.
 */
package app.gateway;

import app.analytics.DispatcherProvider;

import app.mapper.ApiResponseErrorMapper;

import app.coupon.check.CouponCheckSource;

import app.remote.PlayApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ServiceFactory implements Provider {
    public static CouponCheckSource invoke(DispatcherProvider dispatcherProvider, PlayApi api, ApiResponseErrorMapper mapper) {
        // The three arguments are passed through unchanged and in the same order. A null
        // repository from createRepository throws NullPointerException rather than being injected.
        return Preconditions.checkNotNullFromProvides(GatewayRepositoryFactory.instance.createRepository(dispatcherProvider, api, mapper));
    }
}
