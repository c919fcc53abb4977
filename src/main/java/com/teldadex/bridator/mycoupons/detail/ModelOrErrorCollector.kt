/*
 * Handles a model request's flow. Loading sets the loading state. Any other result either
 * publishes its model to the bulletin repository and as an event to selectionsHolder, or, when
 * there is no data, raises a session error. Loading is marked complete in both cases.
 */
package com.teldadex.bridator.mycoupons.detail

import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.TjkResponseModel
import app.ext.setEventValue
import kotlinx.coroutines.flow.FlowCollector
import app.result.Resource
import app.base.viewmodel.LoadingState

internal class ModelOrErrorCollector(
    private val viewModel: HRMyCouponDetailViewModel
) : FlowCollector<Resource<TjkResponseModel>> {
    override suspend fun emit(value: Resource<TjkResponseModel>) {
        when (value) {
            is Resource.Loading -> viewModel.loadingState.value = LoadingState.LOADING
            else -> {
                when (val model = value.data) {
                    null -> viewModel.sessionManager.setEventValue(RequestError(5029))
                    else -> viewModel.apply {
                        bulletinRepo.bulletinData.value = model
                        selectionsHolder.setEventValue(model)
                    }
                }
                viewModel.loadingState.value = LoadingState.COMPLETE
            }
        }
    }
}
