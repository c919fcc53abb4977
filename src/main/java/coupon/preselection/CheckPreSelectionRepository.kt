/*
 * Exposes the pre-selection check as a cold Flow. Each collection calls the remote API once with
 * the request and passes the raw reply through the error mapper. It then emits that single
 * Outcome, with the call and the mapping shifted onto the IO dispatcher.
 */
package coupon.preselection

import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionRequestModel
import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionResponseModel
import app.analytics.DispatcherProvider
import app.coupon.check.CouponCheckSource
import app.mapper.ApiResponseErrorMapper
import app.remote.PlayApi
import app.result.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CheckPreSelectionRepository constructor(private val dispatcherProvider: DispatcherProvider, private val tjkGwApi: PlayApi, private val networkResponseMapperV3: ApiResponseErrorMapper) : CouponCheckSource {
    override fun checkPreSelection(checkPreSelectionRequestModel: CheckPreSelectionRequestModel): Flow<Outcome<CheckPreSelectionResponseModel>> = flow {
        // The lambda returns its argument unchanged, so the mapper's result is emitted without any
        // further conversion of the response body.
        emit(networkResponseMapperV3.map(tjkGwApi.checkPreSelection(checkPreSelectionRequestModel)) {
            it
        })
    }.flowOn(dispatcherProvider.io())
}
