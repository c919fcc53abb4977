package app.melbebex.coupon

import app.melbebex.CouponStatisticsSource
import app.bulletin.api.BulletinApi
import com.teldadex.bridator.bulletin.BulletinRepo
import app.mapper.ApiResponseNullableMapper
import app.remote.CouponApi

/**
 * Factory class for creating [CouponStatisticsSource] instances.
 */
class BulletinRepositoryFactory {
    /**
     * Creates and returns an instance of [CouponStatisticsSource].
     *
     * @param tjkBulletinApi Provides access to bulletin data.
     * @param tjkCouponApi Provides access to coupon data.
     * @param hrBulletinRepository The bulletin repository holding the horse race selections.
     * @param networkResponseMapperV4 A utility for mapping network responses.
     * @return A [MelbeBexCouponRepository] built from the given dependencies.
     */
    fun createBulletinRepository(
        tjkBulletinApi: BulletinApi,
        tjkCouponApi: CouponApi,
        hrBulletinRepository: BulletinRepo,
        networkResponseMapperV4: ApiResponseNullableMapper,
    ): CouponStatisticsSource = MelbeBexCouponRepository(
        tjkBulletinApi = tjkBulletinApi,
        tjkCouponApi = tjkCouponApi,
        hrBulletinRepository = hrBulletinRepository,
        networkResponseMapperV4 = networkResponseMapperV4,
    )
}
