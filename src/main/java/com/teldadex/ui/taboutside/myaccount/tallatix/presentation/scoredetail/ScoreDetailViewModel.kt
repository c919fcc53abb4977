/*
 * Backs a screen that lists recommend-friend member points for a chosen year and month, and also
 * shows the active campaign. loadScores fetches pages of 50 items from the points use case and
 * appends each page to scoreList, clearing the list whenever the period changes. loadNextPage
 * drives the paging using totalPageCount and currentPage, which are taken from the last successful
 * response. loadCampaign collects the campaign flow separately. Both flows post to loadingSource
 * and errorSource, so whichever posts last decides the loading and error state. years, months and
 * formatScore supply picker labels and Turkish-formatted point values.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation.scoredetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import app.locale.TurkishLocale
import app.recommendfriend2.RecommendFriendMemberPointsResponseUiModel
import app.result.Resource
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendActiveCampaignUiModel
import usecase.GetRecommendFriendActiveCampaignUseCase
import usecase.GetRecommendFriendMemberPointsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar

class ScoreDetailViewModel(
    private val getRecommendFriendMemberPointsUseCase: GetRecommendFriendMemberPointsUseCase,
    private val getRecommendFriendActiveCampaignUseCase: GetRecommendFriendActiveCampaignUseCase,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Both stay 0 until a page loads successfully, and both fall back to 0 when the response data
     * is null.
     */
    private var totalPageCount = 0
    private var currentPage = 0

    private var scoreList = MutableLiveData<List<Any?>>()
    val scoreListLive: MutableLiveData<List<Any?>> = scoreList

    private var loadingSource = MutableLiveData<Boolean?>()
    val loadingLive: MutableLiveData<Boolean?> = loadingSource

    private var errorSource = MutableLiveData<Boolean?>()
    val errorLive: MutableLiveData<Boolean?> = errorSource

    /**
     * Stays null until loadScores first runs, so the first call always counts as a period change.
     */
    private var periodSource = MutableLiveData<Pair<Int, Int>?>(null)
    val periodLive: LiveData<Pair<Int, Int>?> = periodSource

    private val campaignSource = MutableLiveData<RecommendFriendActiveCampaignUiModel>()
    val campaignLive: LiveData<RecommendFriendActiveCampaignUiModel> = campaignSource

    /**
     * Both lists are computed once, when the view model is created.
     */
    val years = buildYears()
    val months = buildMonths()

    private fun getCurrentPeriod(): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)
        return Pair(year, month)
    }

    fun loadScores(page: Int = 1, period: Pair<Int, Int>? = getCurrentPeriod()) {
        viewModelScope.launch {

            // Skips a repeat request for the page that was already loaded for the same period, for
            // example when the view calls this again.
            if (periodLive.value == period && currentPage == page) {
                return@launch
            }

            // The list is cleared and the period is set synchronously, so a later call or
            // loadNextPage sees the new period and appends from an empty list.
            if (periodLive.value != period) {
                scoreList.postValue(emptyList())
                periodSource.value = period
            }

            getRecommendFriendMemberPointsUseCase(page, 50, period).collect {
                when (it) {
                    is Resource.Failure -> {
                        loadingSource.postValue(false)
                        if (page != 2) errorSource.postValue(true)
                    }
                    is Resource.Loading -> {
                        loadingSource.postValue(true)
                    }
                    is Resource.Success -> {
                        loadingSource.postValue(false)
                        // With totalPages 3 and pageNo 2, loadNextPage will still request page 3.
                        totalPageCount = (it.data as RecommendFriendMemberPointsResponseUiModel?)?.totalPages ?: 0
                        currentPage = (it.data as RecommendFriendMemberPointsResponseUiModel?)?.pageNo ?: 0
                        // Appends to the current list rather than replacing it, so pages
                        // accumulate until the period changes.
                        val mutableList = scoreListLive.value.orEmpty().toMutableList()

                        val newList = (it.data as RecommendFriendMemberPointsResponseUiModel?)?.items ?: emptyList()
                        mutableList.addAll(newList)
                        scoreList.postValue(mutableList)
                    }
                }
            }
        }
    }

    fun loadCampaign() {
        val campaignFlow = getRecommendFriendActiveCampaignUseCase()

        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)
            Resource.Failure(null, listOf(ErrorModel2(ErrorType.NO_CONNECTION)))

            loadingSource.postValue(false)
            errorSource.postValue(true)

            return@CoroutineExceptionHandler
        }

        // The handler turns exceptions thrown while collecting into the same loading-off and
        // error-on state that a Failure produces.
        viewModelScope.launch(dispatcherProvider.dispatcher + coroutineExceptionHandler) {
            campaignFlow.collect {
                when (it) {
                    is Resource.Failure -> {
                        loadingSource.postValue(false)
                        errorSource.postValue(true)
                    }

                    is Resource.Loading -> {
                        loadingSource.postValue(true)
                    }

                    is Resource.Success -> {
                        val campaign = it.data as RecommendFriendActiveCampaignUiModel?
                        if (campaign != null) {
                            campaignSource.postValue(campaign)
                            loadingSource.postValue(false)

                        } else {
                            errorSource.postValue(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Şu anki seçimin (yıl sırası, ay) biçimi.
     * Yıl sırası yıl listesinde 1'den başlar: 2024 seçimi 1'dir, 2025 seçimi 2'dir.
     */
    fun getSelectedPeriod(): Pair<Int, Int> {
        // Month stays 1-based. If the year is not in years, indexOf gives -1 and the year
        // selection becomes 0.
        val period = periodLive.value ?: getCurrentPeriod()
        val yearSelection = years.indexOf(period.first.toString()) + 1
        return Pair(yearSelection, period.second)
    }

    private fun buildMonths(): List<String> {
        val calendar = Calendar.getInstance()

        // Outside the starting year every month is offered. Within it, only the months up to the
        // current one are offered: in May, take(5) yields Ocak through Mayıs.
        return if (calendar.get(Calendar.YEAR) != 2024) {
            MONTHS
        } else {
            val month = calendar.get(Calendar.MONTH) + 1
            MONTHS.take(month)
        }
    }

    private fun buildYears(): List<String> {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)

        val years = mutableListOf<String>()
        // The range runs from the starting year to the current year inclusive, giving one entry
        // per year. If the clock is set before the starting year, the list is empty.
        for (year in 2024 until currentYear + 1) {
            years.add(year.toString())
        }
        return years
    }

    /**
     * This is also true before any load, because both values are 0, so loadNextPage does nothing
     * until a first page succeeds.
     */
    private fun isSameSelection() = totalPageCount == currentPage

    /**
     * Uses dot grouping and a comma decimal separator, with at most two fraction digits. The FLOOR
     * mode truncates, so 1234.567 becomes "1.234,56".
     */
    fun formatScore(score: Double): String {
        val symbols = DecimalFormatSymbols(TurkishLocale.locale).apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
        val df = DecimalFormat("#,###.##", symbols)
        df.roundingMode = RoundingMode.FLOOR
        var points = df.format(score)
        if (points.endsWith(",00")) points = points.dropLast(3)
        return points
    }

    fun loadNextPage() {
        val hasNextPage = !isSameSelection()
        val isNotLoading = loadingLive.value != true
        if (hasNextPage && isNotLoading) {
            // Setting loading synchronously blocks repeated calls, such as rapid scroll events,
            // before the coroutine posts its Loading state.
            loadingSource.value = true
            // Passing the current period keeps loadScores from clearing the list.
            loadScores(currentPage + 1, periodLive.value)
        }
    }

    companion object {
        private val MONTHS = listOf(
            "Ocak",
            "\u015eubat",
            "Mart",
            "Nisan",
            "May\u0131s",
            "Haziran",
            "Temmuz",
            "A\u011fustos",
            "Eyl\u00fcl",
            "Ekim",
            "Kas\u0131m",
            "Aral\u0131k"
        )
    }
}
