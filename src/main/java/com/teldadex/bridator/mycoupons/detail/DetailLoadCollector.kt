/*
 * Feeds the detail load flow into the view model. Loading only sets the loading state. Any other
 * result writes its data into the details and the bulletin repository, records whether the
 * response was error-free, and then marks loading complete.
 */
package com.teldadex.bridator.mycoupons.detail

import com.teldadex.bulletin.data.model.TjkResponseModel
import kotlinx.coroutines.flow.FlowCollector
import app.result.Resource
import app.base.viewmodel.LoadingState

internal class DetailLoadCollector(
    private val viewModel: HRMyCouponDetailViewModel
) : FlowCollector<Resource<TjkResponseModel>> {
    override suspend fun emit(value: Resource<TjkResponseModel>) {
        when (value) {
            is Resource.Loading -> viewModel.loadingState.value = LoadingState.LOADING
            else -> {
                viewModel.applyModelToDetails(value.data)
                viewModel.bulletinRepo.bulletinData.value = value.data
                // This is true only when the result carries no errors.
                viewModel.getCancelStatusLiveData().value = value.errors == null
                viewModel.loadingState.value = LoadingState.COMPLETE
            }
        }
    }
}
