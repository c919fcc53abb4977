/*
 * Shows the shared coupon list with a talmetra tab strip, a bet type selector, race tabs, and
 * filter and sort buttons that open separate screens. The filter model lives in the
 * activity-scoped shared view model: handlers read it with getFilterModel, write a changed copy
 * with applyFilterModel, then ask the fragment-scoped view model to load coupons, often after
 * setting its reset flag so the next list starts at the top. Loaded lists come back through
 * LiveData and go to the adapter held in listener, while a Success UI state rebuilds the talmetra
 * tabs, the bet type label and the race tabs in that order. The list's scroll pair is stored in
 * the shared view model under one tab-state key, read back when the view is set up and applied
 * once when a filtered list arrives. setupViews runs observeNavigationResults before the
 * observers, and attaches the race tab listener last.
 */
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
import kotlinx.coroutines.launch
import app.base.viewmodel.LoadingState
import navigation.navigateToDestination
import app.bet.ui.RaceSelectionSheet
import app.melbebex.settings.CouponSettingsDialog
import app.sharing.SharingState
import app.talmetra.listener.BackPressHandler
import app.talmetra.listener.TabSelectionListener
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel
import app.defaults.ifNotNullOrEmpty
import app.defaults.isNotNullOrEmpty
import app.defaults.orZero
/**
 * Implements the coupon list, talmetra tab selection and back press callbacks itself, so the
 * adapter and the talmetra tab layout call straight back into this class.
 */
class AllSharesFragment :
    ExtendHiltFragment<MelbeBexExtendedFragmentBinding>(),
    CouponStatisticListener, TabSelectionListener , BackPressHandler {

    /**
     * Fragment-scoped view model that loads bets and coupons and holds the reset, empty-result,
     * loading and selection-changed flags that the handlers below set and read.
     */
    private val extendedViewModel by viewModels<MelbeBexExtendedAllSharingCouponViewModel>()
    /**
     * Activity-scoped, so the filter model and the stored scroll pair outlive this view and are
     * shared with the other screens of the activity.
     */
    private val sharedViewModel by activityViewModels<MelbeBexSharedViewModel>()
    /**
     * Activity-scoped as well; each event on its eventFlow scrolls this list back to the top.
     */
    private val commonViewModel by activityViewModels<CommonViewModel>()
    private var isRefreshPending = false

    companion object {
        fun newInstance() = AllSharesFragment()
    }

    override fun isBackPressEnabled(): Boolean = isRefreshPending

    /**
     * The error text depends on the filter, not only on emptiness: an empty list under a
     * non-default filter gets the no-filter-result message, and every other case gets the generic
     * one. The clear-filter button follows the filter alone, so it stays visible next to a full
     * list. Example: a null list with the default filter shows the generic text, hides the
     * recycler and the clear button, and shows the error container.
     */
    private fun showEmptyState(coupons: List<ExtendedCouponAdapterModel>?) {
        val isEmpty = coupons.isNullOrEmpty()

        binding?.apply {
            if (isEmpty && !sharedViewModel.getFilterModel().isDefaultFilter()) {
                tvAllSharesError.text = getString(R.string.melbebex_all_shares_empty_coupons_no_filter_result_error)
            } else {
                tvAllSharesError.text = getString(R.string.melbebex_all_shares_empty_coupons_error)
            }

            btnClearFilter.visibility =
                if (!sharedViewModel.getFilterModel().isDefaultFilter()) View.VISIBLE else View.GONE

            recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE

            llAllSharesEmptyCouponsError.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * Active filters give the filter button a transparent background with a white tint; otherwise
     * it gets the rounded drawable tinted sun_shine. The method returns early when the fragment
     * has no context.
     */
    private fun refreshFilterButtonStyle() {
        val context = context ?: return
        if (sharedViewModel.getFilterModel().hasActiveFilters()) {
            binding?.btnFilter?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    CommonR.color.transparent
                )
            )
            binding?.btnFilter?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    CommonR.color.white
                )
            )

        } else {
            binding?.btnFilter?.setBackgroundResource(R.drawable.bg_filter_rounded_4dp)
            binding?.btnFilter?.setColorFilter(ContextCompat.getColor(context, CommonR.color.sun_shine))
        }

    }

    /**
     * Uses the same two styles as the filter button, chosen by isUpdateSort instead of
     * hasActiveFilters.
     */
    private fun refreshSortButtonStyle() {
        val context = context ?: return
        if (sharedViewModel.getFilterModel().isUpdateSort()) {
            binding?.ivSort?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    CommonR.color.transparent
                )
            )
            binding?.ivSort?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    CommonR.color.white
                )
            )
        } else {
            binding?.ivSort?.setBackgroundResource(R.drawable.bg_filter_rounded_4dp)
            binding?.ivSort?.setColorFilter(ContextCompat.getColor(context, CommonR.color.sun_shine))
        }

    }

    // Track saved scroll position
    private var savedListPosition: Pair<Int, Int>? = null


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MelbeBexExtendedFragmentBinding {
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        return MelbeBexExtendedFragmentBinding.inflate(inflater, container, false)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // observeNavigationResults runs first so savedListPosition is loaded before any observer
        // can deliver a filtered list that would consume it.
        observeNavigationResults()
        setupRecyclerView()
        observeViewModels()
        bindClickListeners()
      binding?.apply {
          // Clearing first keeps a recreated view from holding the race tab listener twice.
          hrBetRaceTabs.clearOnTabSelectedListeners()
          hrBetRaceTabs.addOnTabSelectedListener(tabListener)
      }
    }

    private fun observeViewModels() {
        // The event's value is ignored; any emission smooth-scrolls to position 0.
        launchInLifecycle {
            commonViewModel.eventFlow.collect {
                binding?.recyclerView?.smoothScrollToPosition(0)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // For the view lifecycle, CREATED holds from view creation until the view is
            // destroyed, so this collection keeps running while the fragment is stopped and ends
            // with the view.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                extendedViewModel.state.collect {
                    handleUiState(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.getSelectedRaceState().collect { section ->
                    if (section != null) {
                        // Null sections are skipped; each non-null selection from the shared view
                        // model is forwarded to this fragment's view model.
                        extendedViewModel.onStatisticsSelected(section)
                    }
                }
            }
        }

        observeLiveData(extendedViewModel.coupons) {
            onCouponsLoaded(it)
        }

        // This stream carries LoadingState values, which onLoadStateChanged turns into the loading
        // overlay and the pull-to-refresh spinner.
        observeLiveData(extendedViewModel.sessionExpiredEvent) {
            onLoadStateChanged(it)
        }

        observeLiveData(extendedViewModel.getSelectedRestriction()) {
            onRestrictionChanged(it)
        }

        // Emissions here also drive the one-time scroll restore in onListRestored.
        observeLiveData(extendedViewModel.filteredCoupons) {
            onListRestored(it)
        }
    }

    /**
     * Most states only hide loadingView, and Refreshing is the only one that shows it. Loading
     * hides it and shows the base loading instead, Hidden starts a coupon load with the current
     * filter, Dismissed resets the scroll, and Success places the talmetra tabs and rebuilds the
     * bet type and race controls.
     */
    private fun handleUiState(state: SharingState) {
        when (state) {
            SharingState.Idle -> binding?.loadingView?.visibility = View.GONE
            is SharingState.Error -> binding?.loadingView?.visibility = View.GONE
            SharingState.Empty -> binding?.loadingView?.visibility = View.GONE
            SharingState.Loading -> {
                binding?.loadingView?.visibility = View.GONE
                showLoadingDefault()
            }
            is SharingState.Success -> {
                binding?.loadingView?.visibility = View.GONE
                val hippodromes = state.data.hippodromes
                // The selected talmetra is the first hippodrome marked expanded; with none
                // expanded it is null, and the filter fields below fall to 0 and "".
                val selectedTalmetra = hippodromes.firstOrNull { it.isExpanded }
                // While isInitialLoad is true, a Success logs the default-prefixed view event and
                // clears the flag; later ones log the plain event only while no reset is
                // requested. Example: a Success arriving while the reset flag is still set logs
                // nothing.
                if (sharedViewModel.isInitialLoad()) {
                    sharedViewModel.setInitialLoad(false)
                    sharedViewModel.trackAnalyticsEventWithDefaults(
                        eventAction = "View",
                        eventCategory = "default_Tüm Paylaşımlar",
                        eventLabel = "Hipodrom",
                        secondaryEventLabel = "default_" + selectedTalmetra?.detail?.name
                    )
                } else if (!extendedViewModel.isResetRequested) {
                    sharedViewModel.trackAnalyticsEventWithDefaults(
                        eventAction = "View",
                        eventCategory = "Tüm Paylaşımlar",
                        eventLabel = "Hipodrom",
                        secondaryEventLabel = selectedTalmetra?.detail?.name
                    )
                }
                // The tab layout receives the whole list plus the selected id, which is null when
                // nothing is expanded.
                binding?.talmetraTabLayout?.setTalmetraList(
                    hippodromes as ArrayList<TalmetraUiModel>,
                    selectedTalmetra?.id
                )
                // The filter's talmetra and race number follow the selected talmetra. With
                // none selected they become 0 and "".
                sharedViewModel.applyFilterModel(
                    sharedViewModel.getFilterModel().copy(
                        programId = selectedTalmetra?.id.orZero(),
                        talmetraCode = selectedTalmetra?.detail?.code ?: ""
                    )
                )
                // The buttons are restyled here because the filter copy just applied may have
                // changed their state.
                refreshFilterButtonStyle()
                refreshSortButtonStyle()
                // forceRefresh passes on into the loading flag and into updateRaceTabs, where it
                // can request a reset when the race list is empty.
                updateBetTypeFilter(state.forceRefresh)
            }
            SharingState.Refreshing -> binding?.loadingView?.visibility = View.VISIBLE
            SharingState.Ready -> binding?.loadingView?.visibility = View.GONE
            SharingState.Stopped -> binding?.loadingView?.visibility = View.GONE
            SharingState.Hidden -> extendedViewModel.loadCoupons(sharedViewModel.getFilterModel())
            SharingState.Dismissed -> {
                // The list jumps to the first item, the stored pair becomes (0, 0) and the pending
                // restore is dropped, so neither a later list nor a recreated view moves back to
                // the old place.
                binding?.recyclerView?.scrollToItem(0, 0)
                sharedViewModel.updateTabState("EXTENDED_ALL_SHARING_LIST", Pair(0, 0))
                savedListPosition = null
            }
        }
    }

    /**
     * Restyles both buttons, then consumes the reset flag: if it is set, the list jumps to the top
     * and the flag is cleared, so the next delivery keeps its place. A null or empty list is not
     * passed to the adapter; showEmptyState hides the recycler instead, and the adapter keeps its
     * previous items.
     */
    private fun onCouponsLoaded(coupons: List<ExtendedCouponAdapterModel>?) {
        refreshSortButtonStyle()
        refreshFilterButtonStyle()

        if (extendedViewModel.isResetRequested) {
            binding?.recyclerView?.scrollToPosition(0)
            extendedViewModel.setResetRequested(false)
        }

        if (coupons.isNotNullOrEmpty()) {
            // The non-null assertion holds because the check above excludes null.
            listener?.setData(coupons!!)
        }
        showEmptyState(coupons)
    }

    /**
     * Only LOADING and COMPLETE act; COMPLETE also stops the pull-to-refresh spinner that
     * onPullToRefresh leads to, and every other value is ignored.
     */
    private fun onLoadStateChanged(state: Any?) {
        when (state) {
            LoadingState.LOADING -> showLoadingDefault()
            LoadingState.COMPLETE -> {
                hideLoading()
                binding?.refreshLayout?.isRefreshing = false
            }
            else -> Unit
        }
    }

    private fun onRestrictionChanged(restriction: RestrictionUiModel?) {
        // The restriction is applied to the coupon items through the view model, not to the views
        // here.
        extendedViewModel.markCouponsRestricted(restriction)
    }

    /**
     * Clears the empty-result flag first so the paging check in onScrolled can load again, then
     * hands a non-empty list to the adapter and updates the empty state.
     */
    private fun onListRestored(coupons: List<ExtendedCouponAdapterModel>?) {
        extendedViewModel.setEmptyResult(false)
        coupons?.ifNotNullOrEmpty {
            listener?.setData(coupons)
        }
        showEmptyState(coupons)
        // A pending saved pair is applied once: the stored state is set to (0, 0) and the field
        // cleared before scrolling, so later lists stay where they are. Example: a pair saved
        // before the view was recreated is used by the first filtered list only.
        savedListPosition?.let { position ->
            sharedViewModel.updateTabState("EXTENDED_ALL_SHARING_LIST", Pair(0, 0))
            savedListPosition = null
            binding?.recyclerView?.scrollToPair(position)
        }
    }

    /**
     * Reads the stored scroll pair back from the activity-scoped view model, so a recreated view
     * can return to its place, and asks the view model to restore its selected talmetra. It then
     * listens for results that other screens leave on the current back stack entry.
     */
    private fun observeNavigationResults() {
        savedListPosition = sharedViewModel.getTabState("EXTENDED_ALL_SHARING_LIST")
        extendedViewModel.restoreSelectedTalmetra()

        // With no current entry or handle, the listeners are not registered.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<MelbeBexProfileChangeV2>("profileChange").observe(viewLifecycleOwner) {
                onProfileChanged(this, it)
            }

            getLiveData<MelbeBexCommentChange>("commentChange").observe(viewLifecycleOwner) {
                onCommentChanged(this, it)
            }
        }
    }

    /**
     * The key is removed after the change is applied so the same result is not applied again when
     * a new view observes the handle.
     */
    private fun onProfileChanged(savedStateHandle: SavedStateHandle, change: MelbeBexProfileChangeV2) {
        extendedViewModel.updateProfile(change)
        savedStateHandle.remove<Any>("profileChange")
    }

    /**
     * Removed after use for the same reason as profileChange.
     */
    private fun onCommentChanged(savedStateHandle: SavedStateHandle, change: MelbeBexCommentChange) {
        extendedViewModel.updateComment(change)
        savedStateHandle.remove<Any>("commentChange")
    }

    /**
     * Clear filter resets the filter model, requests a reset so the next list starts at the top,
     * and rebuilds the bet type label and race tabs, which lead to a new load.
     */
    private fun bindClickListeners() {
        binding?.btnClearFilter?.setOnSafeClickListener {
            sharedViewModel.clearFilterModel()
            extendedViewModel.setResetRequested(true)
            updateBetTypeFilter()
        }

        // The talmetra tab layout reports back presses and talmetra selections to this fragment.
        binding?.talmetraTabLayout?.setBackPressListener(this)?.setTabSelectionListener(this)


        binding?.ivSort?.setOnSafeClickListener {
            // The sort screen gets the current filter model and returns an edited one through
            // onActivityResult.
            AllSharesSortActivity.start(this, sharedViewModel.getFilterModel())
        }

        binding?.btnFilter?.setOnSafeClickListener {
            // The filter screen also starts from the current filter model and returns its result
            // through onActivityResult.
            AllSharesFilterActivity.start(this, sharedViewModel.getFilterModel())
        }
    }

    /**
     * Fits the returned bet type id to the returned coupon type: fixed-odds ids lie at 1000 and
     * above, coupon ids below 1000. Example: FOB with type 5 becomes 1005, COUPON with type 1005
     * becomes 5, and FOB with 1005 stays 1005. The normalized id picks a BetType2, whose id then
     * selects an entry from the bet list for that coupon type.
     */
    private fun applyFilterResult(resultData: AllSharesFilterModel) {
        val isFobBetType = resultData.couponType.newCouponType == BetMode.FOB
        val shouldFixIdAbove1000 = isFobBetType && resultData.betType.newBetType.type < 1000
        val shouldRestoreOriginalIdBelow1000 = resultData.couponType.newCouponType == BetMode.COUPON && resultData.betType.newBetType.type >= 1000

        // Shift the bet type id by 1000 between the coupon and fixed-odds ranges
        val normalizedId = when {
            shouldFixIdAbove1000 -> resultData.betType.newBetType.type + 1000
            shouldRestoreOriginalIdBelow1000 -> resultData.betType.newBetType.type - 1000
            else -> resultData.betType.newBetType.type
        }

        val betDataList = extendedViewModel.getBetsByCouponType(resultData.couponType.newCouponType)

        // Unknown bet types fall back to ALL when the list has no match for them
        val matchedBetType = BetType2.fromBetTypeId(normalizedId).let {
            if (it in listOf(BetType2.UNKNOWN, BetType2.UNKNOWN_FIXED) &&
                betDataList.none { model -> model.type == it.betTypeId }
            ) BetType2.ALL else it
        }

        // With no entry for the id, the method returns without changing the filter, and the caller
        // in onActivityResult still reloads with the old one.
        val selectedBetModel = betDataList.firstOrNull { it.type == matchedBetType.betTypeId } ?: return

        // The first argument keeps the bet type the screen returned, and the second is the list
        // entry just matched.
        val updatedFilter = resultData.copy(
            betType = AllSharesBetTypeState(
                resultData.betType.newBetType,
                selectedBetModel
            )
        )

        sharedViewModel.applyFilterModel(updatedFilter)

        // Active filters send the list back to the top: the stored pair is zeroed, the pending
        // restore is dropped and a reset is requested.
        if (sharedViewModel.getFilterModel().hasActiveFilters()) {
            sharedViewModel.updateTabState("EXTENDED_ALL_SHARING_LIST", Pair(0, 0))
            savedListPosition = null
            extendedViewModel.setResetRequested(true)
        }
    }


    /**
     * Builds the bet type label for the current coupon type and bet type, then the race tabs. The
     * loading flag is set to forceRefresh, so after a forced refresh the paging check in
     * onScrolled holds off until the flag is cleared; onTabSelected clears it after starting its
     * load.
     */
    private fun updateBetTypeFilter(forceRefresh: Boolean = false) {
        extendedViewModel.setLoadingInProgress(forceRefresh)

        binding?.apply {
            val filterModel = sharedViewModel.getFilterModel()
            val selectedBetTypeState = filterModel.betType
            val betList = extendedViewModel.getFilteredBets(filterModel.couponType, selectedBetTypeState)

            // With no bets the divider is hidden and the label keeps its old text.
            hrBetBetTypeDivider.isVisible = betList.isNotEmpty()
            if (betList.isNotEmpty()) {
                // The label shows the entry marked selected, or "" when none is.
                hrBetBetTypeSpinner.text = betList.find { it.isSelected }?.name ?: ""
            }

            sharedViewModel.applyFilterModel(
                filterModel.copy(betType = selectedBetTypeState)
            )

            // updateRaceTabs ends in a coupon load, either directly when the bet type has no races
            // or through the tab listener when a tab gets selected.
            updateRaceTabs(forceRefresh)

            // Set again on every call, replacing the listener from the previous call.
            hrBetBetTypeSpinner.setOnClickListener {
                onBetTypeClicked(this, it)
            }
        }
    }

    /**
     * Marks the selector as open with an up arrow and sun_shine text, then shows the sheet with
     * the same filtered list the label was built from. onRaceSelected restores the down arrow and
     * white text once a result arrives.
     */
    private fun onBetTypeClicked(binding: MelbeBexExtendedFragmentBinding, view: View) {
        val filterModel = sharedViewModel.getFilterModel()
        binding.hrBetBetTypeSpinner.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_white_bet_buddy_arrow_up,
            0
        )
        binding.hrBetBetTypeSpinner.setTextColor(binding.root.context.resolveColor(R.color.sun_shine))

        val betList = extendedViewModel.getFilteredBets(filterModel.couponType, filterModel.betType)

        RaceSelectionSheet.show(
            childFragmentManager,
            betList
        )
        // Registering again for the same key replaces the earlier listener, and this one captures
        // the betList just shown, so the returned position indexes the list the user saw.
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
                // -1 stands for a bundle without a position; in that case the filter stays as it
                // was and only the selector's look is reset.
                val position = result.getInt(
                    "Race_Sel_Res_Pos_Bundle_Key",
                    -1
                )
                if (position != -1) {
                    val filterModel = sharedViewModel.getFilterModel()
                    // An out-of-range position is ignored through getOrNull.
                    newBetDataList.getOrNull(position)?.let {
                        binding.hrBetBetTypeSpinner.text = it.name ?: ""
                        // The current new bet type becomes the previous one and the race text is
                        // cleared to "", so the rebuilt race tabs start from a fresh selection.
                        sharedViewModel.applyFilterModel(
                            filterModel.copy(
                                betType = AllSharesBetTypeState(filterModel.betType.newBetType, it),
                                racesText = AllSharesRaceTextState(
                                    previousRaceText = null,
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
        // Returns when the fragment is no longer alive, since this also runs from the sheet's
        // result callback.
        if (!isFragmentAlive()) return
        binding?.apply {
            val filterModel = sharedViewModel.getFilterModel()
            val selectedBetTypeState = filterModel.betType
            // Race tabs come from the bets of the selected bet type id; a bet type without races
            // gives an empty list.
            val betList = extendedViewModel.getBetsByType(selectedBetTypeState.newBetType.type)

            hrBetRaceTabs.removeAllTabs()

            // Without races, the race text is cleared with the old new text kept as previous. A
            // reset is requested when filters are active or the refresh was forced, and coupons
            // load straight away because no tab selection will trigger a load.
            if (betList.isEmpty()) {
                val currentFilter = sharedViewModel.getFilterModel()
                sharedViewModel.applyFilterModel(
                    currentFilter.copy(
                        racesText = AllSharesRaceTextState(currentFilter.racesText?.newRaceText, "")
                    )
                )
                extendedViewModel.setResetRequested(
                    filterModel.hasActiveFilters() || forceRefresh
                )
                extendedViewModel.loadCoupons(sharedViewModel.getFilterModel(), false)
            } else {
                betList.forEach { data ->
                    val tab = hrBetRaceTabs.newTab().apply { text = data.text }
                    // Tabs are added unselected, so only the select call below reaches the tab
                    // listener.
                    hrBetRaceTabs.addTab(tab, false)

                    val currentRaceText = sharedViewModel.getFilterModel().racesText?.newRaceText
                    // A tab is selected when it matches the stored race text or when that text is
                    // "". Example: tabs "1", "2", "3" with race text "" and a selected talmetra:
                    // selecting "1" makes the listener store "1", so "2" and "3" no longer match
                    // and "1" stays selected. Without a talmetra the listener ignores the
                    // selections, the text stays "", and each tab is selected in turn, leaving
                    // "3".
                    if (data.text == currentRaceText || currentRaceText == "") {
                        tab.select()
                    }
                }

                // The filter is read again because the tab selections above may have changed it.
                val updatedFilter = sharedViewModel.getFilterModel()
                val selectedTabText = hrBetRaceTabs.getTabAt(hrBetRaceTabs.selectedTabPosition)?.text

                // The previous race text becomes null when the stored new text is empty; the new
                // text is the selected tab's text, or "" when no tab is selected.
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
        // The adapter is kept in listener so that the load callbacks can hand it new lists; the
        // fragment is passed for both callback parameters.
        listener = ExtendedCouponAdapter(this, this, isPublicLink = true)
        binding?.apply {
            recyclerView.adapter = listener
            // With itemAnimator cleared, item updates appear without animation.
            recyclerView.itemAnimator = null
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Each scroll state change stores the current pair under the list's tab-state
                    // key; observeNavigationResults reads it back when the view is created again.
                    val position: Pair<Int, Int> =
                        recyclerView.getFirstVisibleItemTop()
                    sharedViewModel.updateTabState("EXTENDED_ALL_SHARING_LIST",
                        position
                    )
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val totalCount = recyclerView.adapter?.itemCount ?: 0

                    // The end counts as reached when the last visible index is at or past the last
                    // item. Example: with 20 items, a visible index of 19 triggers the next page;
                    // with no items the bound is -1, which the -1 that findLastVisibleItemPosition
                    // gives for an empty list also meets.
                    val isLastVisible = lastVisibleItemPosition >= totalCount - 1

                    // Another page loads only while no load is in progress and the last load did
                    // not come back empty.
                    if (!extendedViewModel.isLoadingInProgress && !extendedViewModel.isEmptyResult && isLastVisible) {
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
        // onActivityResult runs before onResume, so a filter stored there is already in the model
        // when applyCurrentFilter runs.
        sharedViewModel.applyCurrentFilter()
    }

    override fun onStart() {
        super.onStart()
        // Bets reload on every start; pull-to-refresh calls the same load with true.
        extendedViewModel.loadBets()
    }

    /**
     * Attached in setupViews; as a property it is created with the fragment, before setupViews
     * runs, even though it is declared further down.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val filterModel = sharedViewModel.getFilterModel()
            // Race tab selections are ignored until a talmetra is selected. This includes
            // selections made while updateRaceTabs rebuilds the tabs.
            if (tab != null && extendedViewModel.getSelectedTalmetra() != null) {
                    // The stored new race text becomes the previous one and the tab's text the new
                    // one, which trackTabClick compares below.
                    sharedViewModel.applyFilterModel(
                        filterModel.copy(racesText = AllSharesRaceTextState(filterModel.racesText?.newRaceText, tab.text.toString()))
                    )

                val updatedFilter = sharedViewModel.getFilterModel()
                // A reset is requested when filters are active or when the view model reports a
                // changed selection.
                extendedViewModel.setResetRequested(
                    updatedFilter.hasActiveFilters() || extendedViewModel.isSelectionChanged
                )

                trackTabClick()
                // The load uses the race text of the selected tab; the loading flag is cleared
                // right after starting it so paging can resume.
                extendedViewModel.loadCoupons(updatedFilter, false)
                extendedViewModel.setLoadingInProgress(false)
                val selectedBetTypeState = updatedFilter.betType
                val betList = extendedViewModel.getBetsByType(selectedBetTypeState.newBetType.type)
                val betDataModel = betList.find { it.text == updatedFilter.racesText?.newRaceText }

                // When no bet of the selected type carries that race text, the stored race text
                // falls back to the first bet's text, or to "" when there are none. This runs
                // after the load has started, so it only changes later reads of the filter.
                if (betDataModel == null) {
                    sharedViewModel.applyFilterModel(
                        updatedFilter.copy(
                            racesText = AllSharesRaceTextState(
                                updatedFilter.racesText?.previousRaceText,
                                betList.firstOrNull()?.text ?: ""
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

    override fun onTalmetraSelected(position: Int, tjkTalmetra: TalmetraUiModel) {
        val filterModel = sharedViewModel.getFilterModel()
        // Switching talmetra resets the bet type to ALL (type -1) and clears the race text.
        // Filters chosen for the previous talmetra are not carried over.
        val updatedFilter = filterModel.copy(
            talmetraCode = tjkTalmetra.detail?.code ?: "",
            programId = tjkTalmetra.id.orZero(),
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
        // The view model receives the tab position along with the talmetra id; the reset flag set
        // above makes the next delivered list start at the top.
        extendedViewModel.onTalmetraSelected(position, tjkTalmetra.id)
    }

    /**
     * Navigation waits until the view lifecycle is RESUMED and goes through the parent nav host to
     * the user list, with isFromAllSharing set to true.
     */
    override fun onCouponActionClick(feedId: String, isOwner: Boolean, infoType: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                parentNavHostController.navigateToDestination(
                    bundle = bundleOf(
                        "feedId" to feedId,
                        "isOwner" to isOwner,
                        "infoType" to infoType,
                        "isFromAllSharing" to true
                    ),
                    destinationId = R.id.navigateMelbeBexUserListFragment
                )
            }
        }
    }

    override fun onCongratulateClick(couponStatisticSection: CouponStatisticSection) {
        sharedViewModel.refreshCouponStatistics(couponStatisticSection)
    }

    override fun onCommentsClick(item: CouponStatisticSection) {
        // Taps are ignored while hasChildFragments reports a child fragment, such as the bet type
        // sheet or the settings dialog.
        if (hasChildFragments()) return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                parentNavHostController.navigateToDestination(
                    bundleOf("feedId" to item.feedId,
                           "privacyLevel" to item.commentPrivacyLevel,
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
        // Each callback of the settings dialog shows its outcome through showApiErrorDialog, with
        // -1 for both codes.
        CouponSettingsDialog.newInstance(item).apply {
            setListener(object : CouponSettingsDialog.CouponSettingsListener {
                override fun onMessage(message: String) {
                    this@AllSharesFragment.showApiErrorDialog(-1, -1, message)
                }

                override fun onCouponDeleted() {
                    // The deletion message differs for the coupon's owner and for other users.
                    val message = if (item.isOwner) {
                        this@AllSharesFragment.getString(R.string.bet_buddy_removed_your_coupon)
                    } else {
                        this@AllSharesFragment.getString(R.string.bet_buddy_removed_this_coupon)
                    }

                    this@AllSharesFragment.showApiErrorDialog(-1, -1, message)

                    // After a deletion, the item goes to onStatisticsSelected and the list scrolls
                    // to its last visible position; without a LinearLayoutManager the scroll is
                    // skipped.
                    this@AllSharesFragment.extendedViewModel.onStatisticsSelected(item)
                    val layoutManager = this@AllSharesFragment.binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return
                    layoutManager.scrollToPosition(layoutManager.findLastVisibleItemPosition())
                }

                override fun onMadePublic() {
                    this@AllSharesFragment.showApiErrorDialog(
                        -1,
                        -1,
                        this@AllSharesFragment.getString(R.string.bet_buddy_coupon_info_alert_share)
                    )
                }
            })
        }.show(childFragmentManager, CouponSettingsDialog::class.java.name)
    }

    override fun sendUserProfileEvent(userName: String) {
        // The user name is sent as the event action.
        sharedViewModel.trackAnalyticsEventWithDefaults(
            eventAction = userName,
            eventCategory = "Tüm Paylaşımlar"
        )
    }

    override fun onBackPressed(): Boolean {
        // Returns false only while the last load came back empty.
        return !extendedViewModel.isEmptyResult
    }

    // Results from the filter and sort screens
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The filter model is read from the result for every request code; a result without data
        // gives null, and both branches then do nothing.
        super.onActivityResult(requestCode, resultCode, data)

        val raceFilters: AllSharesFilterModel? = data?.getParcelableExtra("key_filter_model")

         when (requestCode) {
             // The filter branch normalizes the bet type in applyFilterResult, reloads with
             // whatever filter is then stored and logs the click, even when applyFilterResult
             // returned without a change.
             136 -> {
                if (raceFilters != null) {
                    extendedViewModel.setResetRequested(true)
                    applyFilterResult(raceFilters)
                    // The list loads again under the filter the screen returned.
                    extendedViewModel.loadCoupons(sharedViewModel.getFilterModel())
                    trackFilterClick()
                }
            }
             // The sort branch stores the returned model as it is, without the bet type
             // normalization, and sends the list to the top only when the sort changed.
             160 -> {
                if (raceFilters != null) {
                    sharedViewModel.applyFilterModel(raceFilters)
                    refreshSortButtonStyle()
                    trackSortClick()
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
        // The coupon type title goes along as the dimension.
        sharedViewModel.trackAnalyticsEventWithDefaults(
            eventAction = "Click",
            eventCategory = "Tüm Paylasimlar",
            eventLabel = "Filtrele",
            secondaryEventLabel = "Oyun Türü",
            dimension = sharedViewModel.getFilterModel().couponType.newCouponType.title
        )
    }

    fun trackSortClick() {
        val filterModel = sharedViewModel.getFilterModel()
        // The label gets a "default_" prefix while no previous sort type is stored.
        sharedViewModel.trackAnalyticsEventWithDefaults(
            eventAction = "Click",
            eventCategory = "Tüm Paylasimlar",
            eventLabel = "Sıralama",
            secondaryEventLabel = if (filterModel.orderBy.previousSortType == null) "default_${sharedViewModel.getFilterModel().orderBy.newSortType.eventName}" else sharedViewModel.getFilterModel().orderBy.newSortType.eventName,
        )
    }

    fun trackTabClick() {
        val filterModel = sharedViewModel.getFilterModel()
        // Logs only when the race text or the bet type differs from its previous value, so
        // selecting the same race and bet type again sends nothing.
        if (filterModel.racesText?.previousRaceText != filterModel.racesText?.newRaceText ||
            filterModel.betType.previousBetType != filterModel.betType.newBetType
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
        // Requests a reset so the refreshed list starts at the top, clears the empty-result flag
        // so paging can run again, and forces a bet reload; the spinner stops when the COMPLETE
        // load state arrives.
        extendedViewModel.setResetRequested(true)
        extendedViewModel.setEmptyResult(false)
        extendedViewModel.loadBets(true)
    }

}
