/*
 * Holds screen state shared by the social-betting screens: tab and filter selections, profile and
 * statistics choices, a loading flag and the selected coupon's statistics. Most of that state
 * lives in this ViewModel, while per-tab paging pairs and the shares filter are stored in the home
 * cache repository. Event flows for profile cancellation, maintenance, profile removal and
 * connectivity come straight from repository channels. The reset methods clear tab state and
 * caches, and onVisibilityChanged decides whether to reset everything and start connection
 * monitoring or to stop it. The like and congratulate loaders collect a repository flow on the
 * main dispatcher and replace the selected section with updated counts.
 */
package com.quararo.melbebex.presentation.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.melbebex.model.MelbeBexProfileChange
import app.melbebex.model.BetMode
import betbuddymodel.MiscOption
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.quararo.melbebex.domain.model.AllSharesFilterModel
import com.quararo.melbebex.domain.model.CouponStatisticSection
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.analytics.InternetConnectionRepository
import app.common.error.ErrorInfo
import app.defaults.hasValue
import app.defaults.orDefault
import app.helpers.toErrorResponseType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.setEventValue
import app.period.PeriodType
import profile.ProfileTab
import app.melbebex.MelbeBexCacheHolder
import app.melbebex.MelbeBexCouponSource
import app.melbebex.MelbeBexDisposable
import app.melbebex.MelbeBexEventStream
import app.melbebex.MelbeBexListStore
import app.melbebex.MelbeBexNotificationSource
import app.melbebex.MelbeBexScreenState
import app.melbebex.MelbeBexTopicSource
import app.melbebex.MelbeBexLifecycle as CouponRepository
import melbebex.MelbeBexSharingCacheSource as MatchBasketRepository
import app.navigation.StringResources
import app.result.Outcome
import timber.log.Timber

class MelbeBexSharedViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val buddiesCacheRepository: MelbeBexListStore<*>,
    private val homeCacheRepository: MelbeBexScreenState,
    private val myProfileCouponsCacheRepository: CouponRepository,
    private val myProfileFollowingsCacheRepository: MelbeBexCacheHolder,
    private val userProfileCacheRepository: MelbeBexDisposable,
    private val checkInternetConnectionRepository: InternetConnectionRepository,
    private val melbeBexFeedRepository: MelbeBexCouponSource,
    matchBasketRepository: MatchBasketRepository,
    melbeBexProfileRemoveRepository: MelbeBexNotificationSource,
    melbeBexProfileCancellationRepository: MelbeBexTopicSource,
    melbeBexMaintenanceRepository: MelbeBexEventStream,
    private val sessionManager: SessionManager,
    private val analyticsUtil: AnalyticsUtil,
    private val context: Context
) : ViewModel() {

    /**
     * Must be assigned from outside before it is first read; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var sharedPreferencesHelper: AppSpecRepository

    private var selectedTabIndex = 0
    private var showFilterBar = true
    private val loadingState = MutableStateFlow(false)
    /**
     * Tab changes from selectTabPosition are published here as single events, so each position is
     * consumed once rather than replayed as state.
     */
    private val pagingHelper = SharedViewModel<SingleEvent<Int>>()
    private var allowRefresh = true
    private var initialLoad = true
    /**
     * Each of these four flows wraps a repository channel with receiveAsFlow, so each element
     * reaches only one collector when several collect at once.
     */
    @get:JvmName("profileCancellationStateFlow") val profileCancellationState = melbeBexProfileCancellationRepository.eventChannel.receiveAsFlow()
    @get:JvmName("maintenanceStateFlow") val maintenanceState = melbeBexMaintenanceRepository.eventChannel.receiveAsFlow()
    @get:JvmName("profileRemoveStateFlow") val profileRemoveState = melbeBexProfileRemoveRepository.notificationChannel.receiveAsFlow()
    @get:JvmName("internetConnectionStateFlow") val internetConnectionState = checkInternetConnectionRepository.connectionState().receiveAsFlow()
    /**
     * Starts at -1, so hasNoFirstFollowing reports true until a count of 1 or more is stored.
     */
    private var firstFollowingCount: Int? = -1

    private var filterSummary: String = ""
    private var filterLabels: String = ""
    /**
     * The three filter fields are joined by trackSelectedFilters; only filterExtra is cleared
     * after an event is sent.
     */
    @set:JvmName("assignFilterSportCode") var filterSportCode: String = ""
    @set:JvmName("assignFilterCouponType") var filterCouponType: String = ""
    @set:JvmName("assignFilterExtra") var filterExtra: String = ""
    /**
     * Holds the currently selected statistics section; the like and congratulate loaders replace
     * it and selectedCoupon exposes the same flow.
     */
    private val selectedRaceState = MutableStateFlow<CouponStatisticSection?>(null)

    @set:JvmName("assignInitialized") var initialized = false

    /**
     * Stores a pair under a tab key in the home cache; every reset method writes 0 to 0 for the
     * lists it clears.
     */
    fun updateTabState(tab: String, state: Pair<Int, Int>) {
        homeCacheRepository.updateSearchState(tab, state)
    }

    fun getTabState(tab: String): Pair<Int, Int> {
        return homeCacheRepository.getValidationState(tab)
    }

    fun getTabCount(): Int = homeCacheRepository.getPage()
    fun trackAnalyticsEvent(
        action: String?,
        betType: String = "",
        dim4: String? = "",
        dim5: String? = "",
        dim6: String? = "",
        label: String = "Paylaşımlar"
    ) {
        // Null action and dimensions become empty strings before sending, so the analytics call
        // never receives null for them.
        analyticsUtil.sendEvent(action.orEmpty(), betType, dim4.orEmpty(), dim5.orEmpty(), dim6.orEmpty(), label)
    }

    /**
     * The screens' form of [trackAnalyticsEvent]: the category, labels and dimension map to its
     * bet type, dimensions and label; a filter pick sends the filter value as the action under the
     * filter key.
     */
    fun trackAnalyticsEventWithDefaults(
        eventAction: String? = null,
        eventCategory: String = "",
        eventLabel: String? = "",
        secondaryEventLabel: String? = "",
        dimension: String? = "",
        screenName: String = "Paylaşımlar",
        filterKey: String? = null,
        filterValue: String? = null,
    ) = trackAnalyticsEvent(eventAction ?: filterValue, eventCategory, filterKey ?: eventLabel, secondaryEventLabel, dimension, screenName)

    /**
     * Publishes the position as a one-time event for observers and then records it in the home
     * cache; setHomeTabIndex records the position without the event.
     */
    fun selectTabPosition(tabPosition: Int) {
        pagingHelper.setEventValue(tabPosition)
        homeCacheRepository.position = tabPosition
    }

    /**
     * Joins the non-empty values in sport, coupon type, extra order with dashes; for example sport
     * "FB", an empty coupon type and extra "X" give "FB-X".
     */
    fun trackSelectedFilters() {
        val sportInfo = filterSportCode.takeIf { it.hasValue() }
        val couponInfo = filterCouponType.takeIf { it.hasValue() }
        val extraInfo = filterExtra.takeIf { it.hasValue() }
        val filtersSelected = listOfNotNull(sportInfo, couponInfo, extraInfo).joinToString("-")
        // No event is sent when all three are empty, and filterExtra is kept in that case.
        if (filtersSelected.isNotEmpty()) {
            analyticsUtil.sendFilterEvent(filtersSelected)
            filterExtra = ""
        }
    }

    fun setSelectedTabIndex(tabIndex: Int) {
        selectedTabIndex = tabIndex
    }

    fun getSelectedTabIndex(): Int = selectedTabIndex

    fun setShowFilterBar(value: Boolean) {
        showFilterBar = value
    }

    fun isShowFilterBar(): Boolean = showFilterBar

    fun getPagingHelper(): SharedViewModel<SingleEvent<Int>> = pagingHelper

    fun getFilterModel(): AllSharesFilterModel = homeCacheRepository.sharesFilter

    fun clearFilterModel() {
        homeCacheRepository.sharesFilter.resetToDefaults()
    }

    /**
     * Stores the model, then builds a summary and a label list from its coupon type and misc
     * options using string resources.
     */
    fun applyFilterModel(filterModel: AllSharesFilterModel) {
        homeCacheRepository.sharesFilter = filterModel
        // Only COUPON and FOB map to text; any other mode yields an empty string and adds no
        // section to the summary.
        val couponTypeText = when (homeCacheRepository.sharesFilter.couponType.newCouponType) {
            BetMode.COUPON -> context.getString(StringResources.melbebex_all_shares_filter_coupon)
            BetMode.FOB -> context.getString(StringResources.melbebex_all_shares_filter_fob)
            else -> ""
        }
        // Unrecognised option ids map to empty strings, which the filter below drops before the
        // names are joined with commas.
        val miscOptionsText = homeCacheRepository.sharesFilter.miscOptions.map { optionId ->
            when (optionId) {
                MiscOption.WC_USERS_COUPONS.value -> context.getString(StringResources.melbebex_all_shares_winner_tens_coupons)
                MiscOption.RESULT_TODAY.value -> context.getString(StringResources.melbebex_all_shares_result_today_coupons)
                MiscOption.WAITING.value -> context.getString(StringResources.melbebex_all_shares_waiting_coupons)
                else -> ""
            }
        }.filter { it.isNotEmpty() }.joinToString(", ")
        val selectedNames = mutableListOf<String>()
        val selectedValues = mutableListOf<String>()
        if (couponTypeText.isNotEmpty()) {
            selectedNames.add(context.getString(StringResources.melbebex_all_shares_coupon_types))
            selectedValues.add(couponTypeText)
        }
        if (miscOptionsText.isNotEmpty()) {
            selectedNames.add(context.getString(StringResources.melbebex_all_shares_special_selections))
            selectedValues.add(miscOptionsText)
        }
        // With a coupon type and one known option selected, the summary is the filter text
        // followed by the two section names in parentheses, and filterLabels becomes the two value
        // texts joined by a comma; with nothing selected it is the plain filter text.
        filterSummary = if (selectedNames.isNotEmpty()) {
            "${context.getString(StringResources.filter)} (${selectedNames.joinToString(", ")})"
        } else {
            context.getString(StringResources.filter)
        }
        filterLabels = selectedValues.joinToString(", ")
    }

    /**
     * Copies each new selection into its previous field to commit the current choices as the
     * baseline, then reapplies the model so the summary and labels are rebuilt.
     */
    fun applyCurrentFilter() {
        val currentModel = getFilterModel()
        applyFilterModel(
            currentModel.copy(
                couponType = currentModel.couponType.copy(previousCouponType = currentModel.couponType.newCouponType),
                couponStatus = currentModel.couponStatus.copy(previousCouponStatus = currentModel.couponStatus.newCouponStatus),
                betType = currentModel.betType.copy(previousBetType = currentModel.betType.newBetType),
                racesText = currentModel.racesText?.copy(previousRaceText = currentModel.racesText?.newRaceText)
            )
        )
    }

    fun getFirstFollowingCount(): Int? = firstFollowingCount

    fun setFirstFollowingCount(firstMelbeBexProfileFollowingCount: Int) {
        firstFollowingCount = firstMelbeBexProfileFollowingCount
    }

    /**
     * True for any stored count below 1, including the initial -1.
     */
    fun hasNoFirstFollowing(): Boolean = firstFollowingCount.orDefault() < 1

    /**
     * Resets both profile coupon list keys before the coupon cache repository's onDestroy runs.
     */
    fun resetExtendedProfileCoupons() {
        updateTabState("EXTENDED_PROFILE_COUPON_LIST", 0 to 0)
        updateTabState("MY_PROFILE_COUPON_LIST", 0 to 0)
        myProfileCouponsCacheRepository.onDestroy()
    }

    fun getInternetConnectionState() = internetConnectionState
    /**
     * Runs the repository check on the IO dispatcher; any result arrives through
     * internetConnectionState, not from this call.
     */
    fun checkInternetConnection() {
        viewModelScope.launch(dispatcherProvider.io()) {
            checkInternetConnectionRepository.checkConnection()
        }
    }

    /**
     * Resets the show case, the buddies lists, both profile areas and the user profile coupons, in
     * that order.
     */
    fun resetAllTabs() {
        resetShowCase()
        resetBuddiesLists()
        onEmptyHook()
        resetMyProfile()
        resetUserProfileCoupons()
    }

    /**
     * A visible screen resets all tabs and starts connection monitoring; a hidden one only stops
     * monitoring.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) onBecomeVisible() else checkConnectionOnHidden()
    }

    private fun checkConnectionOnHidden() {
        viewModelScope.launch(dispatcherProvider.io()) {
            checkInternetConnectionRepository.stopMonitoring()
        }
    }

    /**
     * Emits on the main dispatcher; because loadingState is a StateFlow, a value equal to the
     * current one does not reach collectors.
     */
    fun setLoading(isLoading: Boolean) {
        viewModelScope.launch(dispatcherProvider.main()) {
            loadingState.emit(isLoading)
        }
    }

    /**
     * The mutable flow itself is returned, so callers can also set its value directly.
     */
    fun getLoadingState(): MutableStateFlow<Boolean> = loadingState
    fun getEncryptedMemberId(): String = sessionManager.getEncryptedMemberID()

    /**
     * Also sets the selected tab index back to 0, and clears the buddies items before asking the
     * repository to refresh them.
     */
    fun resetBuddiesLists() {
        selectedTabIndex = 0
        updateTabState("BUDDIES_BY_SCORE_LIST", 0 to 0)
        updateTabState("BUDDIES_BY_FOLLOWERS_LIST", 0 to 0)
        buddiesCacheRepository.clearItems()
        buddiesCacheRepository.refreshItems()
    }

    fun onEmptyHook() {
    }

    fun getProfileCancellationState() = profileCancellationState

    fun getMaintenanceState() = maintenanceState

    fun getProfileRemoveState() = profileRemoveState

    fun getSelectedProfileTab(): ProfileTab = selectedProfileTab

    fun setSelectedProfileTab(tab: ProfileTab) {
        selectedProfileTab = tab
    }

    @get:JvmName("selectedProfileTabValue") @set:JvmName("assignSelectedProfileTab")
    var selectedProfileTab = ProfileTab.MY_COUPONS

    fun getSelectedProfile(): MelbeBexProfileChange? = selectedProfile

    fun setSelectedProfile(profile: MelbeBexProfileChange?) {
        selectedProfile = profile
    }

    private var selectedProfile: MelbeBexProfileChange? = null

    fun getStatisticsPeriod(): PeriodType = statisticsPeriod

    fun setStatisticsPeriod(o1: PeriodType) {
        statisticsPeriod = o1
    }

    /**
     * Defaults to DAILY, which resetShowCase restores.
     */
    @get:JvmName("readStatisticsPeriod") @set:JvmName("assignStatisticsPeriod") var statisticsPeriod = PeriodType.DAILY

    fun isAllowRefresh(): Boolean = allowRefresh

    fun setAllowRefresh(t: Boolean) {
        allowRefresh = t
    }

    fun isInitialLoad(): Boolean = initialLoad

    fun setInitialLoad(value: Boolean) {
        initialLoad = value
    }

    fun setFilterExtra(s: String) {
        filterExtra = s
    }

    fun setFilterSportCode(s: String) {
        filterSportCode = s
    }

    fun setFilterCouponType(s: String) {
        filterCouponType = s
    }

    /**
     * Starts at 1 and is not read or written by the methods in this class.
     */
    private var initialTabCount: Int = 1

    fun getSelectedRaceState(): MutableStateFlow<CouponStatisticSection?> = selectedRaceState

    /**
     * Returns the same flow as getSelectedRaceState, so updates through either are visible to
     * collectors of both.
     */
    val selectedCoupon get() = selectedRaceState

    /**
     * Sends the click through the defaults helper with an empty category and the page type as the
     * screen name.
     */
    fun trackClick(action: String, label: String, pageType: String) =
        trackAnalyticsEventWithDefaults(eventAction = action, eventLabel = label, screenName = pageType)

    /**
     * Gets the like flow on the IO dispatcher, then collects it on the main dispatcher with a
     * handler for exceptions thrown while collecting.
     */
    fun loadCouponStatistics(couponStatisticSection: CouponStatisticSection) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val likeFlow = melbeBexFeedRepository.getCouponFlow(couponStatisticSection.feedId)
            // The handler logs the throwable and leaves the selected section unchanged.
            val exceptionHandler = CoroutineExceptionHandler { handlerContext, throwable ->
                Timber.d(throwable)
                val errorOutcome: Outcome<Int> = Outcome.ErrorOutcome(null, ErrorInfo(throwable.toErrorResponseType()))
                launch(handlerContext) {
                    when (errorOutcome) {
                        is Outcome.LoadingOutcome -> Unit
                        is Outcome.ErrorOutcome -> Unit
                        is Outcome.SuccessOutcome<*> -> {
                            (errorOutcome.data as Int?)?.let { newCount ->
                                getSelectedRaceState().update {
                                    couponStatisticSection.copy(likeCount = newCount, isLiked = true)
                                }
                            }
                        }
                    }
                }
            }
            // catch handles only upstream errors: it logs them and emits an ErrorOutcome, which
            // the collector ignores like LoadingOutcome.
            launch(dispatcherProvider.main() + exceptionHandler) {
                likeFlow
                    .catch { error ->
                        Timber.d(error)
                        emit(Outcome.ErrorOutcome(null, ErrorInfo(error.toErrorResponseType())))
                    }.collect { outcome ->
                        when (outcome) {
                            is Outcome.LoadingOutcome -> Unit
                            is Outcome.ErrorOutcome -> Unit
                            is Outcome.SuccessOutcome<*> -> {
                                (outcome.data as Int?)?.let { newCount ->
                                    getSelectedRaceState().update {
                                        // The new value is built from the section passed in, not
                                        // from the flow's current value; a success with data 12
                                        // stores that section with likeCount 12 and isLiked true,
                                        // while null data changes nothing.
                                        couponStatisticSection.copy(likeCount = newCount, isLiked = true)
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Mirrors loadCouponStatistics, using the coupon details flow and writing the congratulate
     * fields instead of the like fields.
     */
    fun refreshCouponStatistics(couponStatisticSection: CouponStatisticSection) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val congratulateFlow = melbeBexFeedRepository.getCouponDetailsFlow(couponStatisticSection.feedId)
            val exceptionHandler = CoroutineExceptionHandler { handlerContext, throwable ->
                Timber.d(throwable)
                val errorOutcome: Outcome<Int> = Outcome.ErrorOutcome(null, ErrorInfo(throwable.toErrorResponseType()))
                launch(handlerContext) {
                    when (errorOutcome) {
                        is Outcome.LoadingOutcome -> Unit
                        is Outcome.ErrorOutcome -> Unit
                        is Outcome.SuccessOutcome<*> -> {
                            (errorOutcome.data as Int?)?.let { newCount ->
                                getSelectedRaceState().update {
                                    couponStatisticSection.copy(congratulateCount = newCount, isCongratulate = true)
                                }
                            }
                        }
                    }
                }
            }
            launch(dispatcherProvider.main() + exceptionHandler) {
                congratulateFlow
                    .catch { error ->
                        Timber.d(error)
                        emit(Outcome.ErrorOutcome(null, ErrorInfo(error.toErrorResponseType())))
                    }.collect { outcome ->
                        when (outcome) {
                            is Outcome.LoadingOutcome -> Unit
                            is Outcome.ErrorOutcome -> Unit
                            is Outcome.SuccessOutcome<*> -> {
                                (outcome.data as Int?)?.let { newCount ->
                                    getSelectedRaceState().update {
                                        // A success with data 5 stores the passed section with
                                        // congratulateCount 5 and isCongratulate true; null data
                                        // changes nothing.
                                        couponStatisticSection.copy(congratulateCount = newCount, isCongratulate = true)
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    fun setHomeTabIndex(selectedTabIndex: Int) {
        homeCacheRepository.position = selectedTabIndex
    }

    fun setInitialized(isInitialized: Boolean) {
        initialized = isInitialized
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Clears the stored pair for the user profile coupon list before disposing that profile's
     * cache.
     */
    fun resetUserProfileCoupons() {
        updateTabState("USER_PROFILE_COUPON_LIST", 0 to 0)
        userProfileCacheRepository.dispose()
    }

    fun resetMyProfileFollowings() {
        updateTabState("MY_PROFILE_FOLLOWING_LIST", 0 to 0)
        myProfileFollowingsCacheRepository.clearCache()
    }

    /**
     * Puts the period back to DAILY and clears both show case list states.
     */
    fun resetShowCase() {
        statisticsPeriod = PeriodType.DAILY
        updateTabState("SHOW_CASE_DAILY_LIST", 0 to 0)
        updateTabState("SHOW_CASE_WEEKLY_LIST", 0 to 0)
    }

    /**
     * resetAllTabs runs on the calling thread before monitoring starts on the IO dispatcher.
     */
    private fun onBecomeVisible() {
        resetAllTabs()
        viewModelScope.launch(dispatcherProvider.io()) {
            checkInternetConnectionRepository.startMonitoring()
        }
    }

    /**
     * Returns to the MY_COUPONS tab, clears the coupon and following lists and caches through the
     * helpers, and drops the selected profile.
     */
    fun resetMyProfile() {
        selectedProfileTab = ProfileTab.MY_COUPONS
        updateTabState("MY_PROFILE_COUPON_LIST", 0 to 0)
        resetExtendedProfileCoupons()
        resetMyProfileFollowings()
        selectedProfile = null
    }
}
