/*
 * Turns the repository's paged member-profile stream into a StateFlow for the list screen.
 * Construction reads the screen arguments and starts one collection for the given info type and
 * feed id, and each page set replaces the flow's value.
 */
package com.quararo.melbebex.presentation.ui.userlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.melbebex.MelbeBexSuspendSource
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.MemberProfilesUIModel
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.defaults.orDefault
import app.defaults.unboxOrFalse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class MelbeBexUserListViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsRepository: AnalyticsUtil,
    private val repository: MelbeBexSuspendSource,
    stateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts empty, so observers get a list with no rows before the first page arrives.
     */
    private val mutableMemberProfileFlow: MutableStateFlow<PagingData<MemberProfilesUIModel>> =
        MutableStateFlow(value = PagingData.empty())
    val memberProfileFlow: StateFlow<PagingData<MemberProfilesUIModel>> get() = mutableMemberProfileFlow

    /**
     * Plain field with no observers, so changing it updates nothing by itself.
     */
    var refreshing = false

    /** The screen's names for the refresh flag and the member pages. */
    var isRefreshing: Boolean
        get() = refreshing
        /**
         * The renamed JVM setter avoids a clash, since both this property and refreshing would
         * otherwise compile to a setter named setRefreshing.
         */
        @JvmName("assignIsRefreshing") set(value) { refreshing = value }

    val pagingDataFlow: StateFlow<PagingData<MemberProfilesUIModel>> get() = memberProfileFlow

    var infoType: Int = stateHandle.get<Int>("infoType").orDefault()
    var feedId: String = stateHandle.get<String>("feedId") ?: ""
    var isFromAllSharing: Boolean = stateHandle.get<Boolean>("isFromAllSharing").unboxOrFalse()
    var isFromFollowings: Boolean = stateHandle.get<Boolean>("isFromFollowings").unboxOrFalse()

    /**
     * Placed after the argument properties, so infoType and feedId are already read when loading
     * starts, because Kotlin runs initializers in declaration order.
     */
    init {
        loadPaging(couponDetailInfoType = infoType, feedId = feedId)
    }

    private fun loadPaging(couponDetailInfoType: Int, feedId: String) {
        // cachedIn keeps loaded pages in the view model scope and shares them with later
        // collectors instead of reloading.
        val pagingFlow = repository.getSummaryFlow(
            couponDetailInfoType,
            feedId,
        ).cachedIn(scope = viewModelScope)
        val scope = viewModelScope
        // Any exception thrown while collecting is logged and reaches the list as a failed
        // refresh, which the screen reports.
        scope.launch(
            context = dispatcherProvider.ioContext + CoroutineExceptionHandler { _, throwable ->
                Timber.d(throwable)
                // Refresh becomes the error, while prepend and append stay idle with the end not
                // reached.
                mutableMemberProfileFlow.value = PagingData.empty(
                    LoadStates(LoadState.Error(throwable), LoadState.NotLoading(false), LoadState.NotLoading(false))
                )
            }
        ) {
            pagingFlow.collect { pagingData ->
                mutableMemberProfileFlow.emit(pagingData as PagingData<MemberProfilesUIModel>)
            }
        }
    }
}
