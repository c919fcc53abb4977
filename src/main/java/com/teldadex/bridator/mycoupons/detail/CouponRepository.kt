/*
 * Wraps the coupon API calls used by the detail screen: archiving, URL shortening, coupon detail
 * and sharing with public members. The flow methods emit a loading state first, then one result,
 * while the suspend methods return a single Outcome. Responses go through ApiResponseErrorMapper
 * instances, each given a lambda that pulls out the value the caller needs. Exceptions thrown
 * while archiving, loading detail or sharing become an error state, not a thrown error.
 */
package com.teldadex.bridator.mycoupons.detail

import com.teldadex.webapi.tjk2.model.mycoupons.ShareBrasaTraRequestModel
import com.teldadex.webapi.tjk2.model.mycoupons.ShortenShareUrlResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkArchiveCouponRequest
import com.teldadex.webapi.tjk2.model.mycoupons.TjkShareBrasaTraResponse
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapper.ApiResponseErrorMapper
import app.mapper.Mapper
import app.remote.CouponApi
import app.remote.ShareUrlApi
import app.result.Outcome
import app.result.Resource
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailRequest
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.LoadingOutcome
import share.url.ShortenShareUrlUiModel

class CouponRepository(
    private var couponApi: ShareUrlApi,
    private var tjkCouponApi: CouponApi,
    private var mapper: ApiResponseErrorMapper,
    private var sharePublicMembersBrasaTraMapper: ApiResponseErrorMapper,
    private val archiveCouponMapper: ApiResponseErrorMapper,
) {

    /**
     * Emits LoadingOutcome, then the mapper's result with the response passed through unchanged.
     * If the call or the mapping throws, it emits an ErrorOutcome of type NOT_DEFINED instead.
     */
    fun archiveCoupon(flag: Int, couponId: String): Flow<Outcome<Any?>> {
        return flow {
            emit(LoadingOutcome())

            try {
                val couponArchiveParam = TjkArchiveCouponRequest(flag, couponId)
                val archiveCouponResponse = tjkCouponApi.archiveCoupon(couponArchiveParam)
                emit(archiveCouponMapper.map(archiveCouponResponse) { archiveResult -> archiveResult })
            } catch (exception: Exception) {
                emit(ErrorOutcome(errorInfo = ErrorInfo(ErrorType.NOT_DEFINED)))
            }
        }
    }

    /**
     * Sends the three flags to the shortening endpoint, with isBrasaTra sent as isShared, and maps
     * the body to a ShortenShareUrlUiModel. Nothing here catches exceptions, so they reach the
     * caller, and a null response throws through the !! operator.
     */
    suspend fun shortenShare(
        couponId: String,
        isBrasaTra: Boolean,
        isSavedCoupon: Boolean,
        isReserveCoupon: Boolean,
    ): Outcome<Any?> {
        return mapper.map(
            couponApi.shortenShareUrl(
                couponId,
                isReserved = isReserveCoupon,
                isSaved = isSavedCoupon,
                isShared = isBrasaTra
            )!!
        ) { response ->
            ShortenShareUrlMapper().map(response)
        }
    }

    /**
     * Emits Loading, then the coupon's detail, or a Failure with the API's errors.
     */
    fun couponDetail(couponId: String): Flow<Resource<TjkMyCouponDetailResponseV2>> = flow {
        emit(Resource.Loading())
        // blockingGet holds the collecting thread until the single result arrives. Any exception
        // becomes a null response, which then leads to a Failure built from a null error list.
        val response = try {
            tjkCouponApi.getCouponDetailV2(TjkMyCouponDetailRequest(couponId)).blockingGet()
        } catch (e: Exception) {
            null
        }
        // A response whose data is null also becomes a Failure, carrying the API's exception info
        // list.
        val detail = response?.getData()
        emit(if (detail != null) Resource.Success(detail) else Resource.Failure(null, Resource.mapErrors(response?.getExceptionInfoList())))
    }

    suspend fun sharePublicMembers(couponId: String, flag: Int): Outcome<Any?> {
        return try {
            // The lambda casts the body to TjkShareBrasaTraResponse and returns isCouponShared. A
            // failed cast is caught below, the same as a failed call.
            sharePublicMembersBrasaTraMapper.map(
                tjkCouponApi.sharePublicMembersBrasaTra(
                    ShareBrasaTraRequestModel(couponId, flag)
                )
            ) { response ->
                (response as TjkShareBrasaTraResponse).isCouponShared
            }
        } catch (e: Exception) {
            ErrorOutcome(errorInfo = ErrorInfo(ErrorType.NOT_DEFINED))
        }
    }

    /**
     * Maps a ShortenShareUrlResponse to a UI model, turning a null url into an empty string.
     */
    inner class ShortenShareUrlMapper : Mapper {
        override fun map(data: Any?): ShortenShareUrlUiModel {
            return ShortenShareUrlUiModel((data as ShortenShareUrlResponse).url.orEmpty())
        }
    }
}
