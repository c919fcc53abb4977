/*
 * Loads one page of the member's coupons and publishes the result through model.stateFlow. It runs
 * as an extension on a CoroutineScope: an optional refresh resets paging first, then the
 * repository flow is built and collected in a child coroutine. It shares paging state with the
 * view model: page, lastFeedTick, couponsByPage, isLoading and isCouponsLoading. Each successful
 * page is stored under its page number, and the emitted list is all stored pages flattened
 * together.
 */
package com.quararo.melbebex.presentation.ui.userprofile

import app.common.error.ErrorType
import app.result.Outcome
import app.defaults.CollectionUtils2
import com.quararo.melbebex.domain.model.CouponUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Suppress("SwallowedException", "CyclomaticComplexMethod")
internal class InitialLoadBlock(
    private val refresh: Boolean,
    private val model: MelbeBexUserProfileViewModel,
    private val feedTick: String,
    private val withCache: Boolean,
) {
    /**
     * Returns once the child coroutine is launched, without waiting for collection to finish.
     */
    suspend operator fun CoroutineScope.invoke() {
        // A refresh starts again at page 1 with lastFeedTick "0" and no stored pages, so the next
        // success emits only the new page.
        if (refresh) {
            model.page = 1
            model.lastFeedTick = "0"
            model.couponsByPage.clear()

            model.error = null
            model.stateFlow.emit(UserProfileState.Loading)
        }
        model.isLoading = true
        // The request uses model.page as it is at this point, so the page that gets stored and
        // advanced below is the same one that was requested.
        val flow: Flow<Outcome<List<CouponUIModel>?>> =
            model.repository
                .getCoupons(
                    memberId = model.memberId,
                    feedTick = feedTick,
                    page = model.page,
                ).flowOn(model.dispatchers.io)
        // The child runs on the dispatcher's context plus an ErrorHandler element, with this scope
        // passed in as its receiver.
        launch(model.dispatchers.coroutineContext + ErrorHandler(scope = this, withCache = withCache, model = model)) {
            flow
                .catch {
                    ErrorFlowRecovery(withCache, model)
                }.collect {
                    when (it) {
                        is Outcome.ErrorOutcome -> {
                            val error = it.exception
                            // With withCache set, an error emits no state and only the loading
                            // flags below change.
                            if (!withCache) {
                                // A real error on the first page is shown as an error state
                                if (model.page == 1 && !error?.message.isNullOrEmpty() && error?.type != ErrorType.NO_CONNECTION) {
                                    model.stateFlow.emit(
                                        UserProfileState.Error(
                                            error = error,
                                            userProfileError = ProfileNotificationState.Type.DEFAULT,
                                        ),
                                    )
                                } else {
                                    model.isCouponsLoading = true
                                    model.stateFlow.emit(
                                        UserProfileState.SuccessCoupons(isFromCache = false, mutableListOf()),
                                    )
                                }
                            }
                            // Set on every error outcome, whatever withCache is.
                            model.isCouponsLoading = true
                            model.isLoading = false
                        }
                        is Outcome.LoadingOutcome -> {
                            model.isLoading = true
                            model.stateFlow.emit(UserProfileState.Loading)
                        }
                        is Outcome.SuccessOutcome -> {
                            val coupons = it.data
                            if (CollectionUtils2.isNotEmpty(coupons)) {
                                coupons
                                    ?.let {
                                        // Any list already stored for this page is copied,
                                        // extended, and then written back under the same key.
                                        val currentList = model.couponsByPage
                                            .getOrPut(model.page) { mutableListOf() }
                                            .toMutableList()
                                        currentList.addAll(coupons)
                                        // The feed tick of the last coupon is kept for the next
                                        // request, or an empty string when that coupon has none.
                                        model.lastFeedTick = coupons.last().feedTick ?: ""
                                        model.isCouponsLoading = false
                                        model.couponsByPage[model.page] = currentList
                                        // Example: 10 coupons on page 2 are stored under key 2,
                                        // page becomes 3, and the emitted list holds pages 1 and
                                        // 2.
                                        model.page += 1
                                        model.stateFlow.emit(
                                            UserProfileState.SuccessCoupons(
                                                isFromCache = false,
                                                model.couponsByPage.values.flatten().toMutableList(),
                                            ),
                                        )
                                    }
                            } else {
                                // An empty or null result emits an empty list and leaves page and
                                // couponsByPage unchanged.
                                model.isCouponsLoading = true
                                model.stateFlow.emit(
                                    UserProfileState.SuccessCoupons(
                                        isFromCache = false,
                                        mutableListOf(),
                                    ),
                                )
                            }
                            model.isLoading = false
                        }
                    }
                }
        }
    }
}
