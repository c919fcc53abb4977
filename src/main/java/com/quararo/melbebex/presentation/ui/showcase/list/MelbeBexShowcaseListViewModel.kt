/*
 * Loads showcase data for one period from a paged flow and caches the last model that carried data
 * in saved state. Every outcome is published to observers wrapped in a SingleEvent. A later load
 * without refresh replays the cached model instead of collecting again. flattenSections turns one
 * model into a single list of section headers and their items for display.
 */
package com.quararo.melbebex.presentation.ui.showcase.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.auth.biometric.MemberSession
import app.melbebex.MelbeBexPagingSource
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.ext.SingleEvent
import app.period.PeriodType
import app.result.Outcome
import melbebex.showcase.ShowcaseCategory
import melbebex.showcase.MelbeBexShowcaseTitleDTO as ShowcaseTitleDto
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.ShowcaseUIModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MelbeBexShowcaseListViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: MelbeBexPagingSource,
    val memberManager: MemberSession,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Restored from the saved-state key "type", falling back to DAILY when nothing was stored.
     */
    var showcaseType: PeriodType = savedStateHandle["type"] ?: PeriodType.DAILY

    /**
     * Kept in saved state so it survives process recreation. While it is non-null, a load that is
     * not a refresh publishes it directly.
     */
    private var uiModel: ShowcaseUIModel? = savedStateHandle["uiModel"]

    private val mutableData: MutableLiveData<SingleEvent<Outcome<ShowcaseUIModel>>> = MutableLiveData()

    val data: LiveData<SingleEvent<Outcome<ShowcaseUIModel>>> = mutableData

    var filterKey: String = ""
    fun load(isRefresh: Boolean = false) {
        // setValue publishes synchronously on the calling thread, so this path needs the main
        // thread. isRefresh=true always skips the cache.
        if (uiModel != null && !isRefresh) {
            mutableData.setValue(
                SingleEvent(
                    Outcome.SuccessOutcome(
                        uiModel!!
                    )
                )
            )
            return
        }
        // The period is read once per call, so changing showcaseType afterwards does not affect a
        // collection already running.
        val flow = this.repository.getPagedFlow(showcaseType.value)
        // Any exception thrown during collection is reported as NO_CONNECTION, whatever its real
        // cause.
        val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            timber.log.Timber.e(throwable)
            val outcome = Outcome.ErrorOutcome<ShowcaseUIModel>(
                null,
                errorInfo = ErrorInfo(ErrorType.NO_CONNECTION)
            )
            // The failed coroutine's job is already cancelled, so the error is published outside it.
            viewModelScope.launch(coroutineContext.minusKey(Job)) {
                outcome.info?.let {
                    savedStateHandle["uiModel"] = it
                }
                mutableData.postValue(SingleEvent(outcome))
            }
        }
        viewModelScope.launch(
            dispatcherProvider.io() + coroutineExceptionHandler
        ) {
            flow.collect {
                // Only outcomes that carry data replace the cache. Outcomes without data are still
                // published below.
                it.data?.let {
                    uiModel = it
                    savedStateHandle["uiModel"] = it
                }
                // postValue is used because collection runs on the IO dispatcher. Values posted in
                // quick succession can coalesce, so only the latest pending one is delivered.
                mutableData.postValue(SingleEvent(it))
            }
        }
    }

    /**
     * Empty sections get no header, and null input yields an empty list. For example, 2 topProfit,
     * 0 topRatio and 1 topPlayedCount give 5 entries: TOP_WINNERS header, 2 items,
     * MOST_PEOPLE_PLAYING header, 1 item.
     */
    fun flattenSections(data: ShowcaseUIModel?): ArrayList<Any> {
        val horizontalList = ArrayList<Any>()
        data?.also {
            if (it.topProfit.isNotEmpty()) {
                horizontalList.add(
                    ShowcaseTitleDto(ShowcaseCategory.TOP_WINNERS)
                )
                horizontalList.addAll(it.topProfit)
            }
            if (it.topRatio.isNotEmpty()) {
                horizontalList.add(

                    ShowcaseTitleDto(ShowcaseCategory.HIGHEST_ODDS_WINNERS)
                )
                horizontalList.addAll(it.topRatio)
            }
            if (it.topPlayedCount.isNotEmpty()) {
                horizontalList.add(

                    ShowcaseTitleDto(ShowcaseCategory.MOST_PEOPLE_PLAYING)
                )
                horizontalList.addAll(it.topPlayedCount)
            }
        }
        return horizontalList
    }

    companion object
}
