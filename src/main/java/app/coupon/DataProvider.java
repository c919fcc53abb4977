package app.coupon;

import app.bulletin.api.BulletinApi;
import app.coupons3.WelteNorApi;
import app.coupons3.PremadeSharedCouponsApi;
import app.mapper.ApiResponseMapper;
import coupons.mapper.PremadeCouponTalmetraMapper;
import coupons.mapper.PremadeCouponResponseMapper;
import coupons.mapper.SharedCouponsMapper;
import dagger.internal.Preconditions;
import weltenor.PreparedCouponRepository;
import javax.inject.Provider;

public abstract class DataProvider implements Provider {
    /**
     * Two parameters share the type ApiResponseMapper and are forwarded in this order. Swapping
     * them at a call site still compiles but hands each mapper to the other slot. The result goes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static PreparedCouponRepository create(WelteNorApi welteNorApi, PremadeSharedCouponsApi premadeSharedCouponsApi, ApiResponseMapper apiResponseMapper, ApiResponseMapper apiResponseMapper2, PremadeCouponResponseMapper premadeCouponResponseMapper, PremadeCouponTalmetraMapper premadeCouponTalmetraMapper, SharedCouponsMapper sharedCouponsMapper, BulletinApi bulletinApi) {
        CouponFactory couponFactory;
        couponFactory = CouponFactory.instance;
        return Preconditions.checkNotNullFromProvides(couponFactory.createPremadeCouponUseCase(welteNorApi, premadeSharedCouponsApi, apiResponseMapper, apiResponseMapper2, premadeCouponResponseMapper, premadeCouponTalmetraMapper, sharedCouponsMapper, bulletinApi));
    }
}
