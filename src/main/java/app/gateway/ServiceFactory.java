package app.gateway;

import app.analytics.DispatcherProvider;

import app.mapper.ApiResponseErrorMapper;

import app.coupon.check.CouponCheckSource;

import app.remote.PlayApi;

import hq.b_2;

import tq.a_2;

public abstract class ServiceFactory implements a_2 {
    /**
     * Always goes through the shared GatewayRepositoryFactory instance. The three arguments pass
     * through unchanged.
     */
    public static CouponCheckSource invoke(DispatcherProvider dispatcherProvider, PlayApi api, ApiResponseErrorMapper mapper) {
        return (CouponCheckSource) b_2.c(GatewayRepositoryFactory.instance.createRepository(dispatcherProvider, api, mapper));
    }
}
