/*
 * Shares a coupon through SharingApi and reports the result as a cold Flow of Outcome<Boolean>.
 * The flow emits a loading state first, then one error or mapped result. Nothing is sent until the
 * flow is collected, and each collection sends a new request. Status code 1112 becomes a
 * CUSTOM_ERROR with a message built from the response, and every other response goes through
 * ApiResponseNullableMapper.
 */
package app.melbebex.repository

import melbebex.api.SharingApi
import app.melbebex.MelbeBexShareSource
import com.quararo.melbebex.data.model.request.ShareCouponRequestModel
import app.defaults.isTrue
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapper.ApiResponseNullableMapper
import app.result.Outcome

class MelbeBexShareCouponRepository(
    private val melbeBexApi: SharingApi,
    private val shareCouponResponseMapper: ApiResponseNullableMapper
) : MelbeBexShareSource {
    override fun getSharesFlow(
        tjkCouponId: String,
        couponType: Int,
        privacyLevel: Int,
        couponSource: Int,
        memberId: Int,
        kvkAllowed: Boolean
    ): Flow<Outcome<Boolean>> {
        return flow {
            // This is emitted before the network call so collectors see the loading state while
            // the request is in flight.
            emit(Outcome.LoadingOutcome())
            // No try/catch surrounds this call, so an exception from shareCoupon ends the flow and
            // reaches the collector.
            val response = melbeBexApi.shareCoupon(
                ShareCouponRequestModel(
                    memberId = memberId,
                    platformId = PLATFORM_ID,
                    clientIp = "",
                    kvkAllowed = kvkAllowed,
                    tjkCouponId = tjkCouponId,
                    couponType = couponType,
                    privacyLevel = privacyLevel,
                    shareAll = privacyLevel
                )
            )
            // This case is checked before the mapper runs, so this status produces the server's
            // own message text instead of the mapper's result.
            if (response.statusCode == 1112) {
                // The first entry supplies the message text, and the second replaces its #time#
                // placeholder. For example, "Wait #time#" with a second entry of "5 min" gives
                // "Wait 5 min". With no second entry the placeholder becomes empty, and with an
                // empty list the message is null.
                val exception = response.exceptionInfoList.firstOrNull()
                emit(
                    Outcome.ErrorOutcome(
                        ErrorInfo(
                            message = exception?.message?.replace(
                                "#time#",
                                response.exceptionInfoList.getOrNull(1)?.message.orEmpty()
                            ),
                            null,
                            errorType = ErrorType.CUSTOM_ERROR
                        )
                    )
                )
            } else {
                // Every other status code goes through the nullable mapper, and isTrue turns the
                // body into the Boolean result.
                emit(shareCouponResponseMapper.map(response) { it.isTrue() })
            }
        }
    }

    private companion object {
        /** The app's platform id in the server's requests. */
        const val PLATFORM_ID = 51
    }
}
