package app.melbebex.allsharing

import app.melbebex.ui.ExtendedCouponAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.melbebex.model.BetMode
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.bulletin.BetsUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.ui.CommonViewModel
import com.quararo.melbebex.domain.model.AllSharesBetTypeState
import com.quararo.melbebex.domain.model.AllSharesFilterModel
import com.quararo.melbebex.domain.model.AllSharesRaceTextState
import com.quararo.melbebex.domain.model.MelbeBexCommentChange
import com.quararo.melbebex.domain.model.MelbeBexProfileChangeV2
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.extendedcoupon.RestrictionUiModel
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import com.quararo.melbebex.presentation.ui.main.allSharings.AllSharesFilterActivity
import com.quararo.melbebex.presentation.ui.main.allSharings.AllSharesSortActivity
import com.quararo.melbebex.presentation.ui.main.extend.MelbeBexExtendedAllSharingCouponViewModel
import com.quararo.melbebex.presentation.ui.main.extend.ExtendHiltFragment
import com.google.android.material.tabs.TabLayout
import common.R as CommonR
import app.melbebex.listener.CouponStatisticListener
import app.melbebex.binding.MelbeBexExtendedFragmentBinding
import app.ext.getFirstVisibleItemTop
import app.ext.hasChildFragments
import app.ext.isFragmentAlive
import app.ext.launchInLifecycle
import app.ext.observeLiveData
import app.ext.scrollToItem
import app.ext.scrollToPair
import app.ext.setOnSafeClickListener
import app.helpers.resolveColor
import helpers.setClickListener
import kotlinx.coroutines.launch
import app.base.viewmodel.LoadingState
import navigation.NavigationHelper
import app.bet.ui.RaceSelectionSheet
import app.melbebex.settings.CouponSettingsDialog
import app.sharing.SharingState
import tablistener.BackPressHandler
import tablistener.TabSelectionListener
import app.defaults.ifNotNullOrEmpty
import app.defaults.isNotNullOrEmpty
import app.defaults.orZero
class AllSharesFragment :
    ExtendHiltFragment<MelbeBexExtendedFragmentBinding>(),
    CouponStatisticListener, TabSelectionListener , BackPressHandler {

    private val extendedViewModel by viewModels<MelbeBexExtendedAllSharingCouponViewModel>()
    private val sharedViewModel by activityViewModels<MelbeBexSharedViewModel>()
    private val commonViewModel by activityViewModels<CommonViewModel>()
    private var isRefreshPending = false

    companion object {
        fun newInstance() = AllSharesFragment()
    }

    override fun hasPendingRefresh(): Boolean = isRefreshPending

    private fun showEmptyState(coupons: List<CouponStatisticSection>?) {
        val isEmpty = coupons.isNullOrEmpty()

        binding?.apply {
            // The no-result message is used only when a non-default filter produced the empty
            // list. Otherwise the generic empty message is shown.
            if (isEmpty && !sharedViewModel.getFilterModel().isDefaultFilter()) {
                errorText.text = getString(R.string.melbebex_all_shares_empty_coupons_no_filter_result_error)
            } else {
                errorText.text = getString(R.string.melbebex_all_shares_empty_coupons_error)
            }

            // The clear button follows the filter alone, so it also shows when the list has items.
            btnClearFilter.visibility =
                if (!sharedViewModel.getFilterModel().isDefaultFilter()) View.VISIBLE else View.GONE

            recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE

            llAllSharesEmptyCouponsError.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    private fun refreshFilterButtonStyle() {
        val context = context ?: return
        // An active filter shows a transparent background with a white icon. An inactive one shows
        // the rounded background with a sun_shine icon.
        if (sharedViewModel.getFilterModel().hasActiveFilters()) {
            binding?.filterButton?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    CommonR.color.transparent
                )
            )
            binding?.filterButton?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    CommonR.color.white
                )
            )

        } else {
            binding?.filterButton?.setBackgroundResource(R.drawable.bg_filter_rounded_4dp)
            binding?.filterButton?.setColorFilter(ContextCompat.getColor(context, CommonR.color.sun_shine))
        }

    }

    private fun refreshSortButtonStyle() {
        val context = context ?: return
        // Uses the same style rule as the filter button, keyed on whether the sort was changed.
        if (sharedViewModel.getFilterModel().isUpdateSort()) {
            binding?.sortButton?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    CommonR.color.transparent
                )
            )
            binding?.sortButton?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    CommonR.color.white
                )
            )
        } else {
            binding?.sortButton?.setBackgroundResource(R.drawable.bg_filter_rounded_4dp)
            binding?.sortButton?.setColorFilter(ContextCompat.getColor(context, CommonR.color.sun_shine))
        }

    }

    // Track saved scroll position
    private var savedListPosition: Pair<Int, Int>? = null


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MelbeBexExtendedFragmentBinding {
        return MelbeBexExtendedFragmentBinding.inflate(inflater, container, false)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        observeNavigationResults()
        setupRecyclerView()
        observeViewModels()
        bindClickListeners()
      binding?.apply {
          // Clearing first keeps tabListener the only listener, so one race tab selection triggers
          // one coupon load.
          raceTabs.clearOnTabSelectedListeners()
          raceTabs.addOnTabSelectedListener(tabListener)
      }
    }

    private fun observeViewModels() {
        launchInLifecycle {
            commonViewModel.getEventFlow().collect {
                binding?.recyclerView?.smoothScrollToPosition(0)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection keeps running while the view exists, including while stopped, so states
            // emitted in the background are still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                extendedViewModel.getState().collect {
                    handleUiState(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.getSessionState().collect { section ->
                    if (section != null) {
                        extendedViewModel.updateCouponStatistics(section)
                    }
                }
            }
        }

        observeLiveData(extendedViewModel.getCoupons()) {
            onCouponsLoaded(it)
        }

        observeLiveData(extendedViewModel.getLoadingState()) {
            onLoadStateChanged(it)
        }

        observeLiveData(extendedViewModel.getSelectedRestriction()) {
            onRestrictionChanged(it)
        }

        observeLiveData(extendedViewModel.getFilteredCoupons()) {
            onListRestored(it)
        }
    }

    private fun handleUiState(state: SharingState) {
        when (state) {
            SharingState.Initial -> binding?.loadingView?.visibility = View.GONE
            is SharingState.Error -> binding?.loadingView?.visibility = View.GONE
            SharingState.Empty -> binding?.loadingView?.visibility = View.GONE
            // Loading uses showLoading instead of the inline loadingView, which ContentLoading
            // alone makes visible.
            SharingState.Loading -> {
                binding?.loadingView?.visibility = View.GONE
                showLoading()
            }
            is SharingState.Ready -> {
                binding?.loadingView?.visibility = View.GONE
                val hippodromes = state.data.hippodromes
                val selectedTalmetra = hippodromes.firstOrNull { it.isSelected }
                // Only the first Ready state after an initial load logs with the "default_"
                // prefixes. Later Ready states log only when no list reset is pending.
                if (sharedViewModel.isInitialLoad()) {
                    sharedViewModel.setInitialLoad(false)
                    sharedViewModel.trackAnalyticsEventWithDefaults(
                        eventAction = "View",
                        eventCategory = "default_Tüm Paylaşımlar",
                        eventLabel = "Hipodrom",
                        secondaryEventLabel = "default_" + selectedTalmetra?.detail?.name
                    )
                } else if (!extendedViewModel.isResetRequested()) {
                    sharedViewModel.trackAnalyticsEventWithDefaults(
                        eventAction = "View",
                        eventCategory = "Tüm Paylaşımlar",
                        eventLabel = "Hipodrom",
                        secondaryEventLabel = selectedTalmetra?.detail?.name
                    )
                }
                binding?.talmetraTabLayout?.setHippodromes(
                    hippodromes as ArrayList<TalmetraUiModel>,
                    selectedTalmetra?.raceCourse
                )
                // The filter's talmetra and race number follow the selected talmetra. With
                // none selected they become 0 and "".
                sharedViewModel.applyFilterModel(
                    sharedViewModel.getFilterModel().copy(
                        raceNumber = selectedTalmetra?.raceCourse.orZero(),
                        talmetra = selectedTalmetra?.detail?.code ?: ""
                    )
                )
                refreshFilterButtonStyle()
                refreshSortButtonStyle()
                // Only this call passes the state's force-refresh flag through to
                // updateBetTypeFilter.
                updateBetTypeFilter(state.isForceRefresh)
            }
            SharingState.ContentLoading -> binding?.loadingView?.visibility = View.VISIBLE
            SharingState.Success -> binding?.loadingView?.visibility = View.GONE
            SharingState.Finished -> binding?.loadingView?.visibility = View.GONE
            SharingState.ReloadCoupons -> extendedViewModel.loadCoupons(sharedViewModel.getFilterModel())
            // Scrolling to top also forgets the saved position, so a later restore doesn't undo
            // it.
            SharingState.ScrollToTop -> {
                binding?.recyclerView?.scrollToItem(0, 0)
                sharedViewModel.updateTabState("EXTENDED_ALL_SHARING_LIST", Pair(0, 0))
                savedListPosition = null
            }
        }
    }

    private fun onCouponsLoaded(coupons: List<CouponStatisticSection>?) {
        refreshSortButtonStyle()
        refreshFilterButtonStyle()

        // The scroll to top happens once per requested reset, then the flag is cleared so later
        // pages keep the current position.
        if (extendedViewModel.isResetRequested()) {
            binding?.recyclerView?.scrollToPosition(0)
            extendedViewModel.setResetRequested(false)
        }

        // An empty or null result is not submitted. The adapter keeps its items, and
        // showEmptyState hides the list instead.
        if (coupons.isNotNullOrEmpty()) {
            couponAdapter?.submitItems(coupons!!)
        }
        showEmptyState(coupons)
    }

    private fun onLoadStateChanged(state: LoadingState?) {
        when (state) {
            LoadingState.LOADING -> showLoading()
            LoadingState.COMPLETE -> {
                hideLoading()
                binding?.refreshLayout?.isRefreshing = false
            }
            else -> Unit
        }
    }

    private fun onRestrictionChanged(restriction: RestrictionUiModel?) {
        extendedViewModel.markCouponsRestricted(restriction)
    }

    private fun onListRestored(coupons: List<CouponStatisticSection>?) {
        extendedViewModel.setEmptyResult(false)
        coupons?.ifNotNullOrEmpty {
            couponAdapter?.submitItems(coupons)
        }
        showEmptyState(coupons)
        // The saved position is used once. The stored tab state goes back to (0, 0) and the field
        // is cleared before scrolling, so later list updates don't jump back to it.
        savedListPosition?.let { position ->
            sharedViewModel.updateTabState("EXTENDED_ALL_SHARING_LIST", Pair(0, 0))
            savedListPosition = null
            binding?.recyclerView?.scrollToPair(position)
        }
    }

    private fun observeNavigationResults() {
        // This is read before any observer is attached so that the first onListRestored can scroll
        // back to where the user left the list.
        savedListPosition = sharedViewModel.getSavedListPosition("EXTENDED_ALL_SHARING_LIST")
        extendedViewModel.restoreSelectedTalmetra()

        // Profile and comment edits made on other screens come back through this entry's
        // SavedStateHandle.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<MelbeBexProfileChangeV2>("profileChange").observe(viewLifecycleOwner) {
                onProfileChanged(this, it)
            }

            getLiveData<MelbeBexCommentChange>("commentChange").observe(viewLifecycleOwner) {
                onCommentChanged(this, it)
            }
        }
    }

    private fun onProfileChanged(savedStateHandle: SavedStateHandle, change: MelbeBexProfileChangeV2) {
        extendedViewModel.updateProfile(change)
        // The key is removed once handled so the same change isn't applied again when the LiveData
        // is observed anew.
        savedStateHandle.remove<Any>("profileChange")
    }

    private fun onCommentChanged(savedStateHandle: SavedStateHandle, change: MelbeBexCommentChange) {
        extendedViewModel.updateComment(change)
        savedStateHandle.remove<Any>("commentChange")
    }

    private fun bindClickListeners() {
        binding?.btnClearFilter?.setOnSafeClickListener {
            sharedViewModel.resetFilters()
            extendedViewModel.setResetRequested(true)
            // Rebuilds the bet type label and race tabs from the reset filter. This in turn
            // reloads coupons.
            updateBetTypeFilter()
        }

        binding?.talmetraTabLayout?.setBackPressListener(this)?.setTabSelectionListener(this)


        binding?.sortButton?.setOnSafeClickListener {
            AllSharesSortActivity.launch(this, sharedViewModel.getFilterModel())
        }

        binding?.filterButton?.setOnSafeClickListener {
            AllSharesFilterActivity.launch(this, sharedViewModel.getFilterModel())
        }
    }

    private fun applyFilterResult(resultData: AllSharesFilterModel) {
        val isFobBetType = resultData.couponType.couponType == BetMode.FOB
        // The id shifts by 1000 between the coupon and fixed-odds ranges. For example, FOB with
        // type 5 becomes 1005, COUPON with type 1005 becomes 5, and FOB with type 1005 stays 1005.
        val shouldFixIdAbove1000 = isFobBetType && resultData.betType.newBetType.type < 1000
        val shouldRestoreOriginalIdBelow1000 = resultData.couponType.couponType == BetMode.COUPON && resultData.betType.newBetType.type >= 1000

        // Shift the bet type id by 1000 between the coupon and fixed-odds ranges
        val normalizedId = when {
            shouldFixIdAbove1000 -> resultData.betType.newBetType.type + 1000
            shouldRestoreOriginalIdBelow1000 -> resultData.betType.newBetType.type - 1000
            else -> resultData.betType.newBetType.type
        }

        val betDataList = extendedViewModel.getBetsByCouponType(resultData.couponType.couponType)

        // Unknown bet types fall back to ALL when the list has no match for them
        val matchedBetType = BetType2.fromType(normalizedId).let {
            if (it in listOf(BetType2.UNKNOWN, BetType2.UNKNOWN_FIXED) &&
                betDataList.none { model -> model.type == it.betTypeId }
            ) BetType2.ALL else it
        }

        // If the current bet list has no entry for the matched type, the result is dropped and the
        // filter stays as it was. The reset flag set by the caller stays set.
        val selectedBetModel = betDataList.firstOrNull { it.type == matchedBetType.betTypeId } ?: return

        val updatedFilter = resultData.copy(
            betType = AllSharesBetTypeState(
                resultData.betType.newBetType,
                selectedBetModel
            )
        )

        sharedViewModel.applyFilterModel(updatedFilter)

        // The list resets to the top only when the applied filter actually differs. An unchanged
        // result keeps the saved position.
        if (sharedViewModel.getFilterModel().hasFilterChanged()) {
            sharedViewModel.updateTabState("EXTENDED_ALL_SHARING_LIST", Pair(0, 0))
            savedListPosition = null
            extendedViewModel.setResetRequested(true)
        }
    }


    private fun updateBetTypeFilter(forceRefresh: Boolean = false) {
        extendedViewModel.setLoadingInProgress(forceRefresh)

        binding?.apply {
            val filterModel = sharedViewModel.getFilterModel()
            val selectedBetTypeState = filterModel.betType
            val betList = extendedViewModel.getBetOptions(filterModel.couponType, selectedBetTypeState)

            betTypeDivider.isVisible = betList.isNotEmpty()
            if (betList.isNotEmpty()) {
                // The label is left unchanged when no bet option exists. An option list without a
                // selected entry shows "".
                hrBetBetTypeSpinner.text = betList.find { it.isSelected }?.name ?: ""
            }

            sharedViewModel.applyFilterModel(
                filterModel.copy(betType = selectedBetTypeState)
            )

            updateRaceTabs(forceRefresh)

            hrBetBetTypeSpinner.setClickListener {
                onBetTypeClicked(this, it)
            }
        }
    }

    private fun onBetTypeClicked(binding: MelbeBexExtendedFragmentBinding, view: View) {
        val filterModel = sharedViewModel.getFilterModel()
        // While the sheet is open, the arrow points up and the text turns sun_shine.
        // onRaceSelected restores both.
        binding.hrBetBetTypeSpinner.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_white_bet_buddy_arrow_up,
            0
        )
        binding.hrBetBetTypeSpinner.setTextColor(binding.root.context.resolveColor(R.color.sun_shine))

        val betList = extendedViewModel.getBetOptions(filterModel.couponType, filterModel.betType)

        RaceSelectionSheet.show(
            childFragmentManager,
            betList
        )
        // Registering again under the same request key replaces the earlier listener, so the
        // result always resolves against the betList of the latest click.
        childFragmentManager.setFragmentResultListener("Race_Sel_Res_Bundle_Req_Key", this) { requestKey, bundle ->
            onRaceSelected(betList, binding, requestKey, bundle)
        }
    }

    private fun onRaceSelected(
        newBetDataList: ArrayList<BetsUiModel>,
        binding: MelbeBexExtendedFragmentBinding,
        requestKey: String,
        result: Bundle
    ) {
        when (requestKey) {
            "Race_Sel_Res_Bundle_Req_Key" -> {
                val position = result.getInt(
                    "Race_Sel_Res_Pos_Bundle_Key",
                    -1
                )
                // -1 is the default for a missing position and means nothing was picked. getOrNull
                // also ignores positions outside the list. Either way, the arrow and colour below
                // are restored.
                if (position != -1) {
                    val filterModel = sharedViewModel.getFilterModel()
                    newBetDataList.getOrNull(position)?.let {
                        binding.hrBetBetTypeSpinner.text = it.name ?: ""
                        // Picking a bet type clears the race text so updateRaceTabs can select a
                        // race that belongs to the new type.
                        sharedViewModel.applyFilterModel(
                            filterModel.copy(
                                betType = AllSharesBetTypeState(filterModel.betType.newBetType, it),
                                racesText = AllSharesRaceTextState(
                                    oldRaceText = null,
                                    newRaceText = ""
                                )
                            )
                        )
                        updateRaceTabs()
                    }
                }
                binding.hrBetBetTypeSpinner.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_white_arrow_down,
                    0
                )
                binding.hrBetBetTypeSpinner.setTextColor(binding.root.context.resolveColor(R.color.white))
            }
        }
    }

    private fun updateRaceTabs(forceRefresh: Boolean = false) {
        if (!isFragmentAlive()) return
        binding?.apply {
            val filterModel = sharedViewModel.getFilterModel()
            val selectedBetTypeState = filterModel.betType
            val betList = extendedViewModel.getBetsByType(selectedBetTypeState.newBetType.type)

            raceTabs.removeAllTabs()

            // With no races for this bet type, no tab is added or selected, so tabListener never
            // loads. The race text is cleared and coupons are loaded here instead.
            if (betList.isEmpty()) {
                val currentFilter = sharedViewModel.getFilterModel()
                sharedViewModel.applyFilterModel(
                    currentFilter.copy(
                        racesText = AllSharesRaceTextState(currentFilter.racesText?.newRaceText, "")
                    )
                )
                extendedViewModel.setResetRequested(
                    filterModel.isRefreshRequired() || forceRefresh
                )
                extendedViewModel.loadCoupons(sharedViewModel.getFilterModel(), false)
            } else {
                betList.forEach { data ->
                    val tab = raceTabs.newTab().apply { text = data.name }
                    raceTabs.addTab(tab, false)

                    // This is re-read on every pass because tab.select() fires tabListener, which
                    // may write that tab's name into racesText. With an empty race text, the first
                    // selected tab can then stop later tabs from matching.
                    val currentRaceText = sharedViewModel.getFilterModel().racesText?.newRaceText
                    if (data.name == currentRaceText || currentRaceText == "") {
                        tab.select()
                    }
                }

                val updatedFilter = sharedViewModel.getFilterModel()
                val selectedTabText = raceTabs.getTabAt(raceTabs.selectedTabPosition)?.text

                // selectedTabPosition is -1 when no tab matched, so the new race text becomes "".
                // An empty previous text is stored as null rather than "".
                sharedViewModel.applyFilterModel(
                    updatedFilter.copy(
                        racesText = AllSharesRaceTextState(
                            if (updatedFilter.racesText?.newRaceText.isNullOrEmpty()) null else updatedFilter.racesText?.newRaceText,
                            selectedTabText?.toString() ?: ""
                        )
                    )
                )
            }
        }
    }

    private fun setupRecyclerView() {
        couponAdapter = ExtendedCouponAdapter(this, this, isPublicLink = true)
        binding?.apply {
            recyclerView.adapter = couponAdapter
            // Without an item animator, whole-list resubmits and reset scrolls don't animate.
            recyclerView.itemAnimator = null
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Every scroll state change stores the first visible item and its top offset
                    // under the list key. That stored pair is what savedListPosition restores
                    // later.
                    val position: Pair<Int, Int>? =
                        recyclerView.getFirstVisibleItemTop()
                    sharedViewModel.updateTabState("EXTENDED_ALL_SHARING_LIST",
                        position
                    )
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // This cast throws if the RecyclerView is given a layout manager other than
                    // LinearLayoutManager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val totalCount = recyclerView.adapter?.itemCount ?: 0

                    // The last row counts as visible when its index reaches itemCount - 1. With an
                    // empty adapter both sides are -1, so the check passes.
                    val isLastVisible = lastVisibleItemPosition >= totalCount - 1

                    // The next page is requested only when no load is running and more pages
                    // exist. This stops repeated scroll callbacks from firing duplicate page
                    // loads.
                    if (!extendedViewModel.isLoadingInProgress && !extendedViewModel.isLastPage() && isLastVisible) {
                        extendedViewModel.loadCoupons(sharedViewModel.getFilterModel(), true, false)
                    }
                }
            })

            refreshLayout.setOnRefreshListener {
                onPullToRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The current filter is applied again each time the fragment resumes.
        sharedViewModel.applyCurrentFilter()
    }

    override fun onStart() {
        super.onStart()
        // Data is requested on every start, including when the fragment returns from the filter or
        // sort screen.
        extendedViewModel.loadData()
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val filterModel = sharedViewModel.getFilterModel()
            // Race tab selections are ignored until a talmetra is selected. This includes
            // selections made while updateRaceTabs rebuilds the tabs.
            if (tab != null && extendedViewModel.getSelectedTalmetra() != null) {
                    sharedViewModel.applyFilterModel(
                        filterModel.copy(racesText = AllSharesRaceTextState(filterModel.racesText?.newRaceText, tab.text.toString()))
                    )

                val updatedFilter = sharedViewModel.getFilterModel()
                extendedViewModel.setResetRequested(
                    updatedFilter.isRefreshRequired() || extendedViewModel.isSelectionChanged()
                )

                trackTabClick()
                extendedViewModel.loadCoupons(updatedFilter, false)
                extendedViewModel.setLoadingInProgress(false)
                val selectedBetTypeState = updatedFilter.betType
                val betList = extendedViewModel.getBetsByType(selectedBetTypeState.newBetType.type)
                val betDataModel = betList.find { it.name == updatedFilter.racesText?.newRaceText }

                // If the tab text names no bet in the current list, the race text falls back to
                // the first bet's name, or "" when the list is empty.
                if (betDataModel == null) {
                    sharedViewModel.applyFilterModel(
                        updatedFilter.copy(
                            racesText = AllSharesRaceTextState(
                                updatedFilter.racesText?.oldRaceText,
                                betList.firstOrNull()?.name ?: ""
                            )
                        )
                    )
                }

            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    // Coupon list callbacks
    override fun onDetailsClick(couponStatisticSection: CouponStatisticSection) {
        sharedViewModel.loadCouponStatistics(couponStatisticSection)
    }

    override fun onTabSelected(position: Int, tjkTalmetra: TalmetraUiModel) {
        val filterModel = sharedViewModel.getFilterModel()
        // Switching talmetra resets the bet type to ALL (type -1) and clears the race text.
        // Filters chosen for the previous talmetra are not carried over.
        val updatedFilter = filterModel.copy(
            talmetra = tjkTalmetra.detail?.code ?: "",
            raceNumber = tjkTalmetra.raceCourse.orZero(),
            betType = AllSharesBetTypeState(
                null,
                BetsUiModel(
                name = "Tümü",
                type = -1,
                tjkEnumBetTypes = BetType2.ALL
            )
            ),
            racesText = AllSharesRaceTextState(null, "")
        )
        sharedViewModel.applyFilterModel(updatedFilter)

        // The stored position is cleared along with the scroll so a pending restore can't move the
        // new talmetra's list.
        savedListPosition = null
        sharedViewModel.updateTabState("EXTENDED_ALL_SHARING_LIST", Pair(0,0))
        binding?.recyclerView?.scrollToPosition(0)

        extendedViewModel.setResetRequested(true)
        extendedViewModel.onTalmetraSelected(position, tjkTalmetra.raceCourse)
    }

    override fun onCouponActionClick(feedId: String, isOwner: Boolean, infoType: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation waits until the view is RESUMED, so a click arriving while paused is
            // deferred.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                NavigationHelper.navigateToDestination(
                    navController = childNavController(),
                    bundle = bundleOf(
                        "feedId" to feedId,
                        "isOwner" to isOwner,
                        "infoType" to infoType,
                        "isFromAllSharing" to true
                    ),
                    navigationId = R.id.navigateMelbeBexUserListFragment
                )
            }
        }
    }

    override fun onCongratulateClick(couponStatisticSection: CouponStatisticSection) {
        sharedViewModel.refreshCouponStatistics(couponStatisticSection)
    }

    override fun onCommentsClick(item: CouponStatisticSection) {
        // A comment click is ignored while a child fragment is already showing.
        if (hasChildFragments()) return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                NavigationHelper.navigateToDestination(
                    childNavController(),
                    bundleOf("feedId" to item.feedId,
                           "privacyLevel" to item.feedPrivacyLevel,
                           "isOwner" to item.isOwner,
                        "isFromAllSharing" to true),
                    R.id.navigateMelbeBexCommentsFragment
                )
            }
        }
    }



    override fun onFollowClick(item: RestrictionUiModel) {
        extendedViewModel.loadRestriction(item)
    }

    override fun onMoreClick(item: CouponStatisticSection) {
        CouponSettingsDialog.newInstance(item).apply {
            setListener(object : CouponSettingsDialog.CouponSettingsListener {
                override fun onMessage(message: String) {
                    this@AllSharesFragment.showMessage(-1, -1, message)
                }

                override fun onCouponDeleted() {
                    val message = if (item.isOwner) {
                        this@AllSharesFragment.getString(R.string.bet_buddy_removed_your_coupon)
                    } else {
                        this@AllSharesFragment.getString(R.string.bet_buddy_removed_this_coupon)
                    }

                    this@AllSharesFragment.showMessage(-1, -1, message)

                    this@AllSharesFragment.extendedViewModel.onStatisticsSelected(item)
                    // After a deletion, the list is scrolled to the last visible row, which keeps
                    // the view near the removed coupon.
                    val layoutManager = this@AllSharesFragment.binding?.recyclerView?.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPosition(layoutManager.findLastVisibleItemPosition())
                }

                override fun onMadePublic() {
                    this@AllSharesFragment.showMessage(
                        -1,
                        -1,
                        this@AllSharesFragment.getString(R.string.bet_buddy_coupon_info_alert_share)
                    )
                }
            })
        }.show(childFragmentManager, CouponSettingsDialog::class.java.name)
    }

    override fun sendUserProfileEvent(userName: String) {
        sharedViewModel.trackAnalyticsEventWithDefaults(
            eventAction = userName,
            eventCategory = "Tüm Paylaşımlar"
        )
    }

    override fun onBackPressed(): Boolean {
        return extendedViewModel.hasNextPage()
    }

    // Results from the filter and sort screens
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both request codes read the model from the same extra. A result without it, such as a
        // cancelled screen, leaves filters unchanged.
        val raceFilters: AllSharesFilterModel? = data?.getParcelableExtra("key_filter_model")

         when (requestCode) {
             136 -> {
                if (raceFilters != null) {
                    // The reset is requested before applyFilterResult, which may return early
                    // without applying anything.
                    extendedViewModel.setResetRequested(true)
                    applyFilterResult(raceFilters)
                    trackFilterClick()
                }
            }
             160 -> {
                if (raceFilters != null) {
                    sharedViewModel.applyFilterModel(raceFilters)
                    refreshSortButtonStyle()
                    trackSortClick()
                    // The list resets only when the sort order changed, so re-confirming the same
                    // sort keeps the position.
                    if (sharedViewModel.getFilterModel().hasSortChanged()) {
                        sharedViewModel.updateTabState("EXTENDED_ALL_SHARING_LIST", Pair(0,0))
                        savedListPosition = null
                        extendedViewModel.setResetRequested(true)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Track Filter, Sort & bet type tab clicks
    fun trackFilterClick() {
        sharedViewModel.trackAnalyticsEventWithDefaults(
            eventAction = "Click",
            eventCategory = "Tüm Paylasimlar",
            eventLabel = "Filtrele",
            secondaryEventLabel = "Oyun Türü",
            dimension = sharedViewModel.getFilterModel().couponType.couponType.title
        )
    }

    fun trackSortClick() {
        val filterModel = sharedViewModel.getFilterModel()
        sharedViewModel.trackAnalyticsEventWithDefaults(
            eventAction = "Click",
            eventCategory = "Tüm Paylasimlar",
            eventLabel = "Sıralama",
            secondaryEventLabel = if (filterModel.orderBy.previousSortType == null) "default_${sharedViewModel.getFilterModel().orderBy.newSortType.eventName}" else sharedViewModel.getFilterModel().orderBy.newSortType.eventName,
        )
    }

    fun trackTabClick() {
        val filterModel = sharedViewModel.getFilterModel()
        // This is logged only when the race text or the bet type differs from its previous value.
        if (filterModel.racesText?.oldRaceText != filterModel.racesText?.newRaceText ||
            filterModel.betType.oldBetType != filterModel.betType.newBetType
        ) {
            sharedViewModel.trackAnalyticsEventWithDefaults(
                eventAction = "Click",
                eventCategory = "Tüm Paylasimlar",
                eventLabel = "Bahis Türü",
                secondaryEventLabel = sharedViewModel.getFilterModel().betType.newBetType.name,
                dimension = sharedViewModel.getFilterModel().racesText?.newRaceText
            )
        }
    }

    private fun onPullToRefresh() {
        extendedViewModel.setResetRequested(true)
        // Clearing the last-page flag lets scroll pagination resume after the refresh.
        extendedViewModel.setLastPage(false)
        extendedViewModel.loadBets(true)
    }

}
