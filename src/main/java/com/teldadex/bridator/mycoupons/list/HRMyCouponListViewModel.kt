/*
 * Backs a coupon list screen. It keeps the selected tab, year and month in a state flow that is
 * copied into the SavedStateHandle after each change. handleAction turns tab and date actions into
 * fresh repository fetches. Each handler updates the state, saves it, cancels the running request
 * and then loads, because loadCoupons does nothing while an earlier request is still active.
 * Cached lists and scroll positions live in the repository, keyed by the current coupon type's
 * typeValue.
 */
package com.teldadex.bridator.mycoupons.list

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.LoginManager
import app.coupons2.CouponTab
import app.defaults.toIntOrDefault
import app.bridator.mycoupons.CouponListRepository
import app.bridator.mycoupons.OldCouponUiStateKeys
import app.network.ClientPreferences
import com.teldadex.R
import com.teldadex.common.enums.Month
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListResponse
import io.reactivex.disposables.Disposable
import java.util.Calendar
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class HRMyCouponListViewModel(
    private var couponRepository: CouponListRepository,
    private var loginManager: LoginManager,
    private val savedStateHandle: SavedStateHandle,
    private val appDataProvider: ClientPreferences,
) : BaseViewModel() {

    /**
     * Holds the request in flight; while it is non-null and not disposed, loadCoupons returns at
     * once.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Decides which fetch loadCoupons makes, which cache entries are used, and which titles and
     * empty messages apply.
     */
    var couponType: TjkEnumCouponType = TjkEnumCouponType.WAITING

    val repository: CouponListRepository
        get() = couponRepository

    var couponsLiveData = MutableLiveData<Any>()
        private set

    val years: List<String> = buildYears()
    val months: List<Month> = availableMonths()

    val monthLabelResIds: List<Int> get() = months.map { it.stringResId }

    /**
     * Restored from the saved state when present; otherwise it starts on the WIN tab with the
     * current year and 1-based month, such as 2025 and 3. currentSelectedYearIndex holds the year
     * itself, not a list position.
     */
    private val mutableState = MutableStateFlow<OldCouponState>(
        savedStateHandle[OldCouponUiStateKeys.INSTANCE.stateKey] ?: OldCouponState(
            currentSelectedYearIndex = currentYearMonth().first,
            currentSelectedMonthIndex = currentYearMonth().second,
        )
    )

    val stateFlow: StateFlow<OldCouponState> = mutableState

    private val actionChannel = Channel<CouponAction>()
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * Calendar.MONTH is 0-based, so 1 is added: March gives 3.
     */
    private fun currentYearMonth(): Pair<Int, Int> {
        val cal = Calendar.getInstance()
        return Pair(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1)
    }

    // In 2024 only the months up to the current one are offered
    private fun availableMonths(): List<Month> {
        val instance = Calendar.getInstance()
        return if (instance.get(Calendar.YEAR) != 2024) {
            OldCouponUiStateKeys.INSTANCE.allStates
        } else {
            val monthIndex = instance.get(Calendar.MONTH) + 1
            OldCouponUiStateKeys.INSTANCE.allStates.take(monthIndex)
        }
    }

    /**
     * The cancel must come before the load, or the guard in loadCoupons would skip the fresh
     * request while the old tab's fetch still runs.
     */
    private fun selectLoseTab() {
        mutableState.update { it.copy(currentTab = CouponTab.LOSE) }
        saveState()
        cancelLoading()
        loadCoupons(isFreshRequest = true)
    }

    private fun selectWinTab() {
        mutableState.update { it.copy(currentTab = CouponTab.WIN) }
        saveState()
        cancelLoading()
        loadCoupons(isFreshRequest = true)
    }

    // Years from 2024 up to the current server year
    private fun buildYears(): List<String> {
        // A server time in 2025 gives ["2024", "2025"]; a server year before 2024 gives an empty
        // list.
        val currentYear = extractYear(appDataProvider.serverTime.time)
        return (2024..currentYear).mapTo(ArrayList()) { "$it" }
    }

    private fun saveState() {
        // Writes under the same key the mutableState initializer reads, so the selection survives
        // recreation.
        savedStateHandle[OldCouponUiStateKeys.INSTANCE.stateKey] = stateFlow.value
    }

    /**
     * yearIndex is 1-based into years: with ["2024", "2025"], yearIndex 2 reads "2025". montIndex
     * is stored unchanged. A yearIndex of 0, or one above years.size, throws
     * IndexOutOfBoundsException.
     */
    private fun updateSelectedDate(yearIndex: Int, montIndex: Int) {
        val year = years[yearIndex - 1].toIntOrDefault()
        val currentYear = stateFlow.value.currentSelectedYearIndex
        val currentMonth = stateFlow.value.currentSelectedMonthIndex

        // Reloads only when the year or month differs, so choosing the same date again starts no
        // request.
        if (currentYear != year || currentMonth != montIndex) {
            mutableState.update { state ->
                state.copy(
                    currentSelectedYearIndex = year,
                    currentSelectedMonthIndex = montIndex,
                )
            }
            saveState()
            cancelLoading()
            loadCoupons(isFreshRequest = true)
        }
    }

    /**
     * Checks run in order. A null coupon gives "". SHARED uses encMemberBrasaTraId. A coupon with
     * isBrasaTra true outside SAVED uses memberBrasaTraId. All others use couponId. Any null id
     * becomes "".
     */
    fun getCouponTitle(coupon: TjkMyCouponListModel?): String {
        return if (coupon == null) {
            ""
        } else if (couponType === TjkEnumCouponType.SHARED) {
            coupon.encMemberBrasaTraId ?: ""
        } else if (coupon.isBrasaTra == true && couponType !== TjkEnumCouponType.SAVED) {
            coupon.memberBrasaTraId ?: ""
        } else {
            coupon.couponId ?: ""
        }
    }

    /**
     * On a cache miss this starts a fresh load but still returns null.
     */
    fun getCouponListResponse(): TjkMyCouponListResponse? {
        val couponListResponse = couponRepository.couponListsByType[couponType.typeValue]
        if (couponListResponse == null) {
            loadCoupons(isFreshRequest = true)
        }
        return couponListResponse
    }

    /**
     * Returns what saveLastVisiblePosition stored for this coupon type, or 0.
     */
    fun getLastVisiblePosition(): Int {
        val position = couponRepository.requestCache[couponType.typeValue] ?: 0
        return position
    }

    /**
     * Turns the stored year back into a 1-based position in years. Stored 2025 with ["2024",
     * "2025"] gives 2. A year missing from years gives 0, since indexOf returns -1. With no stored
     * selection, the current date is used the same way.
     */
    fun getSelectedYearMonth(): Pair<Int, Int> {
        val selectedYear = stateFlow.value.currentSelectedYearIndex
        val selectedMonth = stateFlow.value.currentSelectedMonthIndex
        return if (selectedYear != null && selectedMonth != null) {
            val yearIndex1 = years.indexOf(selectedYear.toString()) + 1
            val monthIndex0 = selectedMonth
            yearIndex1 to monthIndex0
        } else {
            val current = currentYearMonth()
            val defaultYearIndex1 = years.indexOf(current.first.toString()) + 1
            defaultYearIndex1 to current.second
        }
    }

    fun getEmptyMessage(resources: Resources): String {
        val currentTab = stateFlow.value.currentTab
        return if (couponType.isOld()) {
            if (currentTab == CouponTab.LOSE) {
                resources.getString(R.string.hr_my_old_lose_coupons_empty_message)
            } else {
                resources.getString(R.string.hr_my_old_win_coupons_empty_message)
            }
        } else {
            couponType.getEmptyErrorMessage(resources)
        }
    }

    fun extractYear(millis: Long): Int {
        return Calendar.getInstance().also {
            it.timeInMillis = millis
        }.get(Calendar.YEAR)
    }

    fun isActionable(coupon: TjkMyCouponListModel?): Boolean {
        // In SHARED every coupon is actionable, even null; elsewhere only one with isBrasaTra
        // true.
        return (coupon != null && coupon.isBrasaTra == true) || couponType === TjkEnumCouponType.SHARED
    }

    fun resetCouponsLiveData() {
        // Observers of the old instance get no further updates; the next fetch targets this one.
        couponsLiveData = MutableLiveData()
    }

    fun handleAction(action: CouponAction) {
        when (action) {
            is CouponAction.OnDateChanged -> updateSelectedDate(action.yearIndex, action.montIndex)
            CouponAction.LoseTab -> selectLoseTab()
            CouponAction.WinTab -> selectWinTab()
        }
    }

    fun loadCoupons(
        isFreshRequest: Boolean = false,
        isRefreshing: Boolean = false,
    ) {
        // Callers that need new parameters must call cancelLoading first, or this returns early.
        if (refreshDisposable != null && !refreshDisposable!!.isDisposed) return

        refreshDisposable =
            if (couponType.isOld()) {
                val currentTab = stateFlow.value.currentTab
                val selectedMonth = stateFlow.value.currentSelectedMonthIndex
                val selectedYear = stateFlow.value.currentSelectedYearIndex
                couponRepository.fetchCoupons(
                    isRefresh = isRefreshing,
                    reset = isFreshRequest,
                    couponType = couponType,
                    couponList = couponsLiveData,
                    requestState = betList,
                    requestErrorMutableLiveDataSingle = isFobEnabled,
                    selectedTab = currentTab,
                    selectedMonth = selectedMonth,
                    selectedYear = selectedYear,
                )
            } else {
                couponRepository.fetchCoupons(
                    isRefresh = isRefreshing,
                    reset = isFreshRequest,
                    couponType = couponType,
                    couponList = couponsLiveData,
                    requestState = betList,
                    requestErrorMutableLiveDataSingle = isFobEnabled,
                )
            }
    }

    fun saveLastVisiblePosition(lastVisibleItemPosition: Int) {
        couponRepository.requestCache[couponType.typeValue] = lastVisibleItemPosition
    }

    fun cancelLoading() {
        // Disposing makes isDisposed true, which lets the next loadCoupons call through.
        refreshDisposable?.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        refreshDisposable?.dispose()
    }
}
