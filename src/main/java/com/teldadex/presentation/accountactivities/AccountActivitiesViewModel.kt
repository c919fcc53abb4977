/*
 * Holds the filter state and paging for the account activity list and publishes results through
 * SharedViewModel streams. Changing the time period, sort column or member resets paging to page 1
 * and refetches, while loadNextPage fetches the following page with the same filters. On creation
 * it publishes the default period and sort, then fetches the member filters and selects the first
 * member, which starts the first load. Each reset raises a generation counter, so replies to
 * requests made under older filters are dropped.
 */
package com.teldadex.presentation.accountactivities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldadex.presentation.accountactivities.ListItem.Content
import com.teldadex.presentation.accountactivities.ListItem.Empty
import app.analytics.DispatcherProvider
import app.defaults.toArrayList
import app.defaults.toIntOrDefault
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ext.SharedViewModel
import app.ext.update
import app.ui.model.AccountActivitiesUIModel
import app.ui.model.DialogItemUIModel
import app.hilt.FilterPopupItem
import app.finance.domain.FinanceRepository
import app.finance.service.AccountActivitiesService

class AccountActivitiesViewModel(
    private val getAccountActivitiesUseCase: AccountActivitiesService,
    private val financeRepository: FinanceRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Page sent with the next request; back to 1 after any reset.
     */
    private var pageNumber = 1
    private var totalCount = 0
    /**
     * Rows received so far across pages; compared with totalCount to decide whether another page
     * remains.
     */
    private var loadedCount = 0
    /**
     * Cached member filter list; once set, loadFilters republishes it instead of fetching again.
     */
    private var memberItems: ArrayList<DialogItemUIModel>? = null
    /**
     * A reply is applied only if this still matches the value captured when its request started.
     */
    private var requestGeneration = 0

    private val defaultTimePeriod = TimePeriod.LAST_7_DAYS
    private val defaultOrderColumn = OrderColumn.TRANSACTION_DATE

    var timePeriod = defaultTimePeriod
        private set

    var orderColumn = defaultOrderColumn
        private set

    var selectedMember: DialogItemUIModel? = null
        private set

    val activities = SharedViewModel<ActivitiesResult>()
    val timePeriodTextRes = SharedViewModel<Int>()
    val selectedMemberName = SharedViewModel<String>()
    val orderByDateSelected = SharedViewModel<Boolean>()
    val loading = SharedViewModel<Boolean>()
    val typeItems = SharedViewModel<List<DialogItemUIModel>>()

    /** The names the fragment observes and calls. */
    val results: SharedViewModel<ActivitiesResult> get() = activities
    val periodIndex: SharedViewModel<Int> get() = timePeriodTextRes
    val selectedType: SharedViewModel<String> get() = selectedMemberName
    val filterActive: SharedViewModel<Boolean> get() = orderByDateSelected
    val refreshSignal: SharedViewModel<Boolean> get() = loading
    /**
     * Both lists are rebuilt on each read, so their selected flags follow the current orderColumn
     * and timePeriod.
     */
    val filterItems: List<FilterPopupItem> get() = orderColumnItems()
    val periodItems: List<DialogItemUIModel> get() = timePeriodItems()

    fun load() = loadFilters()

    fun loadMore() = loadNextPage()

    fun selectType(item: DialogItemUIModel) = selectMember(item)

    fun setOrderColumn(value: OrderColumn) = selectOrderColumn(value)

    fun setTimePeriod(value: TimePeriod) = selectTimePeriod(value)

    init {
        // timePeriod and orderColumn already equal the defaults, so these calls fetch nothing and
        // only publish the period label and true for the date-order flag.
        selectTimePeriod(defaultTimePeriod)
        selectOrderColumn(defaultOrderColumn)
        loadFilters(initializeStorefilters = true)
    }

    fun loadNextPage() {
        // Advanced before loadActivities reads it, so the first call after a reset requests page
        // 2.
        pageNumber++
        loadActivities(false)
    }

    fun selectOrderColumn(value: OrderColumn) {
        if (orderColumn != value) {
            orderColumn = value
            loadActivities(resetData = true)
        }
        // Published on every call, changed or not: selecting TRANSACTION_AMOUNT publishes false.
        orderByDateSelected.update(orderColumn == defaultOrderColumn)
    }

    fun selectTimePeriod(value: TimePeriod) {
        if (timePeriod != value) {
            timePeriod = value
            loadActivities(resetData = true)
        }
        timePeriodTextRes.update(value.textResId)
    }

    fun selectMember(value: DialogItemUIModel?) {
        // An equal value, including null twice, neither resets nor fetches; the name is still
        // republished, as an empty string for null.
        if (selectedMember != value) {
            selectedMember = value
            loadActivities(resetData = true)
        }
        selectedMemberName.update(value?.displayText.orEmpty())
    }

    fun loadFilters(initializeStorefilters: Boolean = false) {
        memberItems?.let {
            updateFilterItems(it)
        } ?: run {
            // Fetched on io; the list and its selection are published on the main thread.
            viewModelScope.launch {
                val response = withContext(dispatcherProvider.io) { financeRepository.fetchMemberFilters() }
                val info = response.data
                if (info != null) {
                    // A null response leaves the cache unset, so the next loadFilters call fetches
                    // again.
                    memberItems = info.toArrayList()
                    // Selects the first member, which resets and reloads the list. An empty info
                    // list selects no member.
                    selectMember(memberItems?.firstOrNull())
                    // init passes true; calls through load pass false and publish the list for the
                    // member picker with the chosen member flagged.
                    if (initializeStorefilters) {
                        loadActivities(resetData = false)
                    } else {
                        updateFilterItems(info)
                    }
                }
            }
        }
    }

    fun orderColumnItems(): List<FilterPopupItem> {
        return OrderColumn.entries.map {
            FilterPopupItem(
                key = it.code,
                displayTextId = it.textResId,
                isSelected = it == orderColumn
            )
        }
    }

    fun timePeriodItems(): List<DialogItemUIModel> {
        return TimePeriod.entries.map {
            DialogItemUIModel(
                key = it.code.toString(),
                displayTextId = it.textResId,
                isSelected = it == timePeriod
            )
        }
    }

    private fun loadActivities(resetData: Boolean = false) {
        // Paging stops once every row is loaded, unless the list is being reset
        if (loadedCount != totalCount || resetData) {
            if (resetData) {
                pageNumber = 1
                loadedCount = 0
                totalCount = 0
                // Example: switching period while page 3 is loaded sets page 1, clears both counts
                // and raises the generation, so any reply still in flight is ignored.
                requestGeneration++
                loading.update(true)
            }
            val generation = requestGeneration
            viewModelScope.launch {
                // With no member the activity type sent is "0"; the order code "2" is sent as 2.
                getAccountActivitiesUseCase.fetchAccountActivities(
                    startDate = timePeriod.code,
                    activityType = selectedMember?.key ?: "0",
                    pageNo = pageNumber,
                    order = orderColumn.code.toIntOrDefault(),
                    orderType = orderColumn.orderType
                ).apply {
                    // Replies from non-reset page loads share the current generation and are
                    // applied; only those from before the latest reset are dropped.
                    if (generation == requestGeneration) {
                        updateActivities(data)
                    }
                }
            }
        }
    }

    private fun updateFilterItems(data: List<DialogItemUIModel>) {
        // Copies each item with isSelected true only for the one equal to selectedMember.
        typeItems.update(data.map { it.copy(isSelected = it == selectedMember) })
    }

    private fun updateActivities(data: AccountActivitiesUIModel?) {
        val items = ArrayList<ListItem>()
        // Missing data gives a total of 0.
        totalCount = data?.rowCount ?: 0
        data?.transactionList?.let { transactionList ->
            if (transactionList.isNotEmpty()) {
                // Example: rowCount 45 and a page of 20 give loadedCount 20 and Success(20 rows,
                // 45); once a third page adds the last 5, loadedCount equals 45 and loadActivities
                // stops fetching.
                loadedCount += transactionList.size
                transactionList.forEach { item ->
                    items.add(Content(item))
                }
                activities.update(ActivitiesResult.Success(items, totalCount))
                return
            }
        }

        // A null or empty page publishes a single Empty row and leaves loadedCount unchanged.
        items.add(Empty)
        activities.update(ActivitiesResult.Success(items, totalCount))
    }
}
