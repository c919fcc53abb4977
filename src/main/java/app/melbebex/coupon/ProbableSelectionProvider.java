/*
 * Static provider that builds a CouponStatisticsSource by having the BulletinRepositoryFactory
 * combine the bulletin API, coupon API, BulletinRepo and nullable-response mapper.
 */
package app.melbebex.coupon;

import com.teldadex.bridator.bulletin.BulletinRepo;

import app.bulletin.api.BulletinApi;

import app.melbebex.CouponStatisticsSource;

import dagger.internal.Preconditions;

import app.mapper.ApiResponseNullableMapper;

import javax.inject.Provider;

import app.remote.CouponApi;

public abstract class ProbableSelectionProvider implements Provider {
    /**
     * Passes all four dependencies to the factory unchanged.
     */
    public static CouponStatisticsSource provideProbableSelection(BulletinRepositoryFactory factory, BulletinApi api, CouponApi couponApi, BulletinRepo repo, ApiResponseNullableMapper mapper) {
        // Dagger's checkNotNull throws NullPointerException if the factory returns null, so the
        // graph never receives a null source.
        return Preconditions.checkNotNull(factory.createBulletinRepository(api, couponApi, repo, mapper));
    }
}
