/*
 * Builds the coupon repositories from APIs and mappers the caller supplies. Each call returns a
 * new instance and the object keeps no state between calls. The declared return types expose only
 * the repository interfaces, so callers never see the concrete classes.
 */
package app.coupon

import app.bulletin.api.BulletinApi
import app.mapper.ApiResponseLambdaMapper
import app.mapper.ApiResponseMapper
import app.api.ContractApi
import app.auth.biometric.MemberSession
import app.coupons3.WelteNorApi
import app.coupons3.PremadeSharedCouponsApi
import coupons.mapper.PremadeCouponTalmetraMapper
import coupons.mapper.PremadeCouponResponseMapper
import coupons.mapper.BrasaTraContractMapper
import coupons.mapper.SharedCouponsMapper
import weltenor.PreparedCouponFlows
import weltenor.PreparedCouponRepository
import app.brasatra.PremadeCouponRepository
import app.brasatra.BrasaTraRepositoryImpl

object CouponFactory {
    /** The object under the name its Java providers read. */
    @JvmField
    val instance: CouponFactory = this


    fun createPremadeCouponUseCase(
        tjkPremadeCouponApi: WelteNorApi,
        tjkBrasaTraApi: PremadeSharedCouponsApi,
        networkResponseMapper: ApiResponseMapper,
        sharedCouponsNetworkResponseToResponseUIMapper: ApiResponseMapper,
        preparedResponseModelToResponseUIModelMapper: PremadeCouponResponseMapper,
        defaultPreparedResponseModelToResponseUIModelMapper: PremadeCouponTalmetraMapper,
        sharedCouponsResponseModelToResponseUIModelMapper: SharedCouponsMapper,
        tjkBulletinApi: BulletinApi,
    ): PreparedCouponRepository {
        // Arguments go in by position in the constructor's order, which differs from this method's
        // parameter order. The shared-coupons network mapper, fourth here, is passed seventh,
        // after the shared-coupons model mapper, so reordering either list needs matching care.
        return PremadeCouponRepository(
            tjkPremadeCouponApi,
            tjkBrasaTraApi,
            networkResponseMapper,
            preparedResponseModelToResponseUIModelMapper,
            defaultPreparedResponseModelToResponseUIModelMapper,
            sharedCouponsResponseModelToResponseUIModelMapper,
            sharedCouponsNetworkResponseToResponseUIMapper,
            tjkBulletinApi
        )
    }

    /**
     * Hands its four dependencies to the implementation in the same order they arrive. The member
     * session is kept by the repository rather than copied here.
     */
    fun createBrasaTraUseCase(
        tjkContractApi: ContractApi,
        networkResponseToResponseUIMapper: ApiResponseLambdaMapper,
        responseModelToResponseUIModelMapper: BrasaTraContractMapper,
        memberManager: MemberSession
    ): PreparedCouponFlows {
        return BrasaTraRepositoryImpl(
            tjkContractApi,
            networkResponseToResponseUIMapper,
            responseModelToResponseUIModelMapper,
            memberManager
        )
    }
}
