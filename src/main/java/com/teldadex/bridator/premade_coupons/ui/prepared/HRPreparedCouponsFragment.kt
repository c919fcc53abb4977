/*
 * Shows prepared coupons for a chosen talmetra, date, editor and bet type, and lets the member
 * pick one to play. The view model's state flow is collected into applyState, which sets view
 * visibility and then fills the talmetra tabs, the editor strip, the bet spinner, the sort icon
 * and the coupon list. The date picker, tabs, editor strip, bet spinner, sort popup and swipe
 * refresh each call a view-model selector and clear spinner selections; the new state then comes
 * back through the same flow. Tapping a coupon stores its detail and loads column selections, and
 * the Resource that comes back leads through confirmCoupons to a warning dialog or straight to
 * playing the coupon. onPause saves the list scroll state and the app bar flag, and setupViews
 * restores them after fixed delays.
 */
package com.teldadex.bridator.premade_coupons.ui.prepared

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListPopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsUtil
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.dp
import app.defaults.toArrayList
import app.defaults.unboxOr
import app.defaults.unboxOrFalse
import app.ext.SingleEvent
import app.ext.getFirstVisibleItemOffset
import app.ext.isNetworkAvailable
import app.ext.isUnavailable
import app.ext.scrollToOffset
import coupons.mapper.MyCouponDetailMapper
import app.network.AppNavigator
import page.BetPage
import app.result.Outcome
import app.spinner.SpinnerListener
import app.spinner.SpinnerUiModel
import app.spinner.BaseSpinnerItem
import app.talmetra.listener.BackPressHandler
import app.talmetra.listener.TabSelectionListener
import app.ui.binding.HrPreparedCouponsBinding
import app.ui.dateselection.TextConsumer
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.dialogs.DialogListener
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.ui.view.spinner.CustomSpinnerView
import com.teldadex.bridator.CouponEventTracker
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import com.teldadex.bridator.premade_coupons.domain.model.PreparedCouponsBetUiModel
import com.teldadex.bridator.premade_coupons.domain.model.PreparedCouponsSpinnerItem
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponBetUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponEditorUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponUiModel
import com.teldadex.bridator.premade_coupons.ui.adapter.PremadeCouponEditorAdapter
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garnofen.analytics.domain.model.PageSource
import calteza.WelteNorTableAdapter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import tjk.analytics.TjkEventSource
import analytics.events.TjkPlaySource
import analytics.events.TjkPurchaseSource
import analytics.events.CouponFilter
import app.bridator.weltenor.RaceSortOrder
import app.base.viewmodel.LoadingState
import app.result.Resource

/**
 * Receives callbacks from the talmetra tab layout, back presses, the date picker and the bet
 * spinner. The binding exists only between onCreateView and onDestroyView, so helpers reach views
 * through safe calls.
 */
class HRPreparedCouponsFragment :
    PreparedCouponsFragmentBase(),
    TabSelectionListener,
    BackPressHandler,
    TextConsumer,
    SpinnerListener,
    BetPage {

    lateinit var appNavigator: AppNavigator
    /**
     * Set in onCreateView and cleared in onDestroyView; a null value makes view updates no-ops.
     */
    private var binding: HrPreparedCouponsBinding? = null
    /**
     * Assigned from binding.spinner in setupBetsSpinner; any use before setupViews runs would
     * throw for an uninitialised lateinit.
     */
    private lateinit var betsSpinner: CustomSpinnerView
    /**
     * Created disabled in setupBetsSpinner and enabled by expandBetsSpinner. It must exist before
     * setupViews registers it with the dispatcher.
     */
    private lateinit var backPressCallback: OnBackPressedCallback

    /**
     * Scoped to the fragment rather than its view, so selections, the saved scroll state and the
     * app bar flag outlive view recreation.
     */
    val viewModel: HRPreparedCouponsViewModel by viewModels()
    lateinit var betTrackerRepository: CouponEventTracker
    /**
     * Both popup fields point to the same window after showSortPopup; onDestroyView and
     * onSortItemSelected dismiss it through menuPopupWindow.
     */
    private var menuPopupWindow: ListPopupWindow? = null
    private var sortPopupWindow: ListPopupWindow? = null

    lateinit var analyticsUtil: AnalyticsUtil
    lateinit var appSpecRepository: AppSpecRepository
    /**
     * The same id goes into the TjkEventSource built in trackPurchaseFromEditor.
     */
    override fun getPageId(): Int {
        return 12
    }

    /**
     * Built once with the fragment, so it survives view recreation and setupViews only reattaches
     * it. A tapped coupon goes to handleCouponClick.
     */
    private val couponsAdapter = WelteNorTableAdapter { coupon ->
        handleCouponClick(coupon)
    }

    /**
     * Feeds the horizontal editor strip; the tapped editor's id, -1 for the all-editors entry,
     * goes to onEditorSelected.
     */
    private val talmetraAdapter = PremadeCouponEditorAdapter { id ->
        onEditorSelected(id)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HrPreparedCouponsBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * observeViewModel runs before setupViews, so the observers are in place before the first load
     * is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupViews()

        // When offline, isNetworkAvailable asks the view model to show a request error and nothing
        // is loaded. The arguments are removed only inside this branch, so an offline start keeps
        // them.
        if (isNetworkAvailable()) {
            val state = viewModel.stateFlowReadOnly.value
            val args = parentFragment?.arguments

            var editorId = state.selectedEditorId
            var talmetraId = state.selectedProgramId
            var date = state.selectedDate

            // Each key present in the parent's arguments overrides the state value, and a missing
            // key falls back to it. For example, arguments with only a date keep the state's
            // editor and talmetra ids. The elvis covers a date key mapped to null.
            if (args != null) {
                editorId = args.getInt(ARG_EDITOR_ID, state.selectedEditorId)
                talmetraId = args.getInt(ARG_TALMETRA_ID, state.selectedProgramId)
                date = args.getString(ARG_DATE, state.selectedDate) ?: state.selectedDate
            }
            viewModel.loadPreparedCoupons(
                preparedSelectedEditorId = editorId,
                preparedSelectedTalmetraId = talmetraId,
                preparedSelectedDate = date
            )
            // Arguments are consumed once. Removing them makes a later view recreation load from
            // view-model state instead of re-applying the same editor, talmetra and date.
            args?.run {
                remove(ARG_EDITOR_ID)
                remove(ARG_TALMETRA_ID)
                remove(ARG_DATE)
            }
        }
        // A swipe clears spinner selections and asks the view model to refresh; handleRefreshState
        // drives the indicator.
        binding?.refreshLayout?.setOnRefreshListener {
            onRefresh()
        }
    }



    /**
     * setupBetsSpinner must run before the dispatcher registration, because it creates
     * backPressCallback.
     */
    private fun setupViews() {
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding?.run {
            preparedCouponRecyclerView.layoutManager = linearLayoutManager
            preparedCouponRecyclerView.adapter = couponsAdapter
        }

        setupBetsSpinner()

        // back press handler registration
        val dispatcher = requireActivity().onBackPressedDispatcher
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed. It
        // starts disabled, so back presses pass through until the bets sheet is expanded.
        dispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        binding?.tvBets?.setOnClickListener {
            expandBetsSpinner(it)
        }

        binding?.ivBetSort?.setOnClickListener {
            onSortClicked(it)
        }

        // date picker initialization
        binding?.rvPremadeCouponEditor?.itemAnimator = null
        binding?.dateSelection?.run {
            initialize(7)
            setIDateSelectionViewListener(this@HRPreparedCouponsFragment)
        }

        // tab layout initialization
        binding?.talmetraTabLayout
            ?.setTabSelectionListener(this)
            ?.setBackPressListener(this)

        val secondLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding?.rvPremadeCouponEditor?.run {
            adapter = talmetraAdapter
            layoutManager = secondLayoutManager
        }
        // Runs only when onPause saved a layout state earlier. The first 200 ms delay gives the
        // list time to get items before the scroll state is restored. The second delay lets the
        // restored position settle before the first visible item is read. At position 0 the app
        // bar is always expanded; otherwise it gets the flag saved in onPause.
        viewModel.savedState?.let { savedState ->
            lifecycleScope.launch {
                delay(200)
                val isFlagged = viewModel.isStateFlagSet()
                val layoutManager =
                    binding?.preparedCouponRecyclerView?.layoutManager as LinearLayoutManager?
                layoutManager?.onRestoreInstanceState(savedState)

                delay(200)
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0

                if (firstVisibleItemPosition == 0) {
                    binding?.appBar?.setExpanded(true)
                } else {
                    binding?.appBar?.setExpanded(isFlagged)
                }
            }
        }

        // The sort icon's content description names the sort type currently marked selected, or is
        // null if none is.
        binding?.ivBetSort?.run {
            val currentSortType = viewModel.sortTypes.find { it.selected }
            contentDescription = currentSortType?.type?.name
        }
    }

    /**
     * Does nothing if the sheet is already expanded. Otherwise it flips the arrow, enables the
     * back callback so a back press can collapse the sheet, then expands it.
     */
    private fun expandBetsSpinner(view: View) {
        val isBetsSpinnerExpanded =
            betsSpinner.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
        if (isBetsSpinnerExpanded) {
            return
        }

        binding?.sortIcon?.rotation = 180f
        viewModel.isCouponsLoading = true
        backPressCallback.isEnabled = true
        betsSpinner.setSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun onSortClicked(v: View) {
        showSortPopup(v)
    }

    /**
     * Binds an empty list so the spinner has a uiModel; updateBetsSpinner later copies that model
     * and replaces only its items.
     */
    private fun initBetsSpinner() {
        val dataModel = SpinnerUiModel(
            items = arrayListOf(), lastSnappedViewText = null
        )
        betsSpinner.bind(dataModel, this)
    }

    /**
     * BottomSheetBehavior.from returns the behavior attached to the spinner's layout params, so
     * this is the same instance configured in setupBetsSpinner.
     */
    private fun setupBottomSheet() {
        binding?.run {
            betsSpinner.bottomSheetBehavior = BottomSheetBehavior.from(spinner)
        }
    }

    /**
     * A null bet is ignored. Type -1 is the all-bets entry inserted by updateBetsSpinner and is
     * shown in white; any real bet type is tinted yellow. Rotation 0 undoes the 180° turn from
     * expandBetsSpinner. This runs on every state application as well as on spinner picks, and
     * each time it calls selectBet.
     */
    private fun showSelectedBet(bet: PreparedCouponsSpinnerItem?) {
        if (bet != null) {
            betsSpinner.setSelectedText(bet.bet.name)
            viewModel.selectBet(bet.bet)
            binding?.run {
                selectedBetText.text = bet.bet.name
                sortIcon.rotation = 0f
                if (bet.bet.type != -1) {
                    selectedBetText.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow_ffc))
                    sortIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.yellow_ffc))
                } else {
                    selectedBetText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    sortIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                }
            }
        }
    }

    /**
     * The warning appears only when the coupon is playable and the bulletin already has a column
     * with horses for the same program, bet type and race. Missing ids become 0. For example, a
     * playable coupon for program 5, bet 3, race 2, where column selections at (5, 3, 2) hold
     * horses, opens the dialog; an empty column goes straight to the bets tab.
     */
    private fun confirmCoupons() {
        val coupon = viewModel.myCouponDetail
        if (coupon != null && coupon.playStatus) {
            val talmetraId = viewModel.myCouponDetail?.programId.unboxOr(0)
            val betTypeId = viewModel.myCouponDetail?.betType.unboxOr(0)
            val raceNo = viewModel.myCouponDetail?.raceNo.unboxOr(0)

            val selection = viewModel.bulletinRepo.selections
            val columnSelections =
                selection.getColumnsAt(
                    talmetraId,
                    betTypeId,
                    raceNo
                )
            val horses = columnSelections.filter { it.value.horseList.isNotEmpty() }
            if (horses.isNotEmpty()) {
                showWarningDialog(talmetraId, betTypeId, raceNo)
            } else {
                selectBetsTab()
            }
        } else {
            selectBetsTab()
        }
    }

    /**
     * Stops when the fragment is unavailable or the host is not BridaTorActivity. Purchase
     * tracking runs only if a coupon was selected. Then the coupon is played, bulletin info is
     * cleared, and the activity's tab at index 2 is selected.
     */
    private fun selectBetsTab() {
        if (isUnavailable() || requireActivity() !is BridaTorActivity) {
            return
        }
        val model = viewModel.selectedCoupon
        model?.let {
            trackPurchaseFromEditor(it)
        }
        (requireActivity() as? BridaTorActivity)?.let { activity ->
            viewModel.playCoupon()

            viewModel.clearBulletinInfo()
            activity.binding.tabLayout.getTabAt(2)?.select()
        }
    }

    private fun onRefresh() {
        betsSpinner.clearSelections()
        viewModel.refresh()
    }

    /**
     * Wires three streams. loadingStatus LiveData feeds the loading and refresh indicators. The
     * state flow feeds applyState. stateLiveDataReadOnly carries the coupon-detail Resource to
     * handleCouponDetailState. The flow collection uses the view lifecycle scope, so it is
     * cancelled with the view. A throwable escaping the collector is logged by the handler.
     */
    private fun observeViewModel() {
        observeRequests(viewModel.getLoadingState(), viewModel.loadingStatus)
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            handleRefreshState(it)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val stateFlow = viewModel.stateFlowReadOnly
            val scope = viewLifecycleOwner.lifecycleScope
            val errorHandler = CoroutineExceptionHandler { errorHandlingBlock, throwable ->
                Timber.d(throwable)
                val errorState = Outcome.ErrorOutcome<HRPreparedCouponUiState>(
                    null,
                    ErrorInfo(ErrorType.NO_CONNECTION)
                )
                scope.launch(errorHandlingBlock) {
                    applyState(errorState as HRPreparedCouponUiState)
                }
            }
            scope.launch(Dispatchers.Main + errorHandler) {
                stateFlow.collect { stateItem ->
                    applyState(stateItem)
                }
            }
        }
        viewModel.stateLiveDataReadOnly.observe(viewLifecycleOwner) {
            handleCouponDetailState(it)
        }
    }

    /**
     * The popup is dismissed before the binding is dropped, so the window is not left showing over
     * a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        menuPopupWindow?.dismiss()
        binding = null
    }

    /**
     * Only onNegativeClick is overridden, so clearing the column and switching tabs happen only
     * from that button.
     */
    private fun showWarningDialog(programId: Int, betTypeId: Int, raceNo: Int) {
        CouponWarningDialogs.showDeleteSelectionsWarning(
            activity,
            object : DialogListener {
                override fun onNegativeClick() {
                    // The secondary button is the delete one: filters and column selections are
                    // reset only when the member confirms.
                    viewModel.clearFilters()
                    viewModel.bulletinRepo.selections
                        .clearColumnsAt(programId, betTypeId, raceNo)
                    selectBetsTab()
                }
            }
        )
    }

    /**
     * A new date from the picker clears spinner selections before the view model reloads for it.
     */
    override fun accept(date: String) {
        betsSpinner.clearSelections()
        viewModel.selectDate(date)
    }

    /**
     * Success and Failure both end in confirmCoupons. On Failure, playStatus is true only when
     * errors is null, so a failure without errors still counts as playable.
     */
    private fun handleCouponDetailState(result: Resource<*>) {
        when (result) {
            is Resource.Loading -> {
                showLoadingDefault()
            }

            is Resource.Success -> {
                viewModel.myCouponDetail?.playStatus = true
                hideLoading()
                confirmCoupons()
            }

            is Resource.Failure -> {
                viewModel.myCouponDetail?.playStatus = (result.errors == null)
                hideLoading()
                confirmCoupons()
            }
        }
    }

    /**
     * LOADING shows the full loader and REFRESH shows the swipe indicator. Any other value,
     * including null, hides both.
     */
    private fun handleRefreshState(loadingState: LoadingState?) {
        when (loadingState) {
            LoadingState.LOADING -> showLoadingDefault()
            LoadingState.REFRESH -> binding?.refreshLayout?.isRefreshing = true
            else -> {
                hideLoading()
                binding?.refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * The try/catch logs any exception so one bad state does not end the flow collection. While
     * firstDayResponseHandled is false, only the tabs are updated and coupons are reloaded for the
     * resolved date. The next state then fills editors, sort tint, bets and coupons.
     */
    private suspend fun applyState(state: HRPreparedCouponUiState) {
        try {
            hideLoading()
            val hippodromes = state.hippodromes
            val editors = state.editors
            val coupons = state.coupons

            // True only when there are no hippodromes or the binding is missing; contentFrame is
            // shown only in that case.
            val shouldReloadCoupons = updateViewsVisibility(editors, hippodromes, coupons)

            val dateFromState = state.selectedDate
            // An empty selected date falls back to the first talmetra's date, or to an empty
            // string when there are no hippodromes.
            val activeDate = if (dateFromState.isEmpty()) {
                hippodromes.firstOrNull()?.date.orEmpty()
            } else dateFromState

            binding?.dateSelection?.setUpSelectionDay(viewModel.formatPreparedDate(activeDate))

            binding?.contentFrame?.isVisible = shouldReloadCoupons

            if (!state.firstDayResponseHandled) {
                updateHippodromes(hippodromes)
                viewModel.loadPreparedCoupons(
                    preparedSelectedEditorId = state.selectedEditorId,
                    preparedSelectedTalmetraId = state.selectedProgramId,
                    preparedSelectedDate = activeDate
                )
            } else {
                updateHippodromes(hippodromes)
                updateEditors(editors, state.allCoupons)
                applySortIconTint(state.selectedCouponSortType)
                updateBetsSpinner(state.selectedBetTypeId, state.bets)
                updateCoupons(coupons)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Null and EARLIEST_RACE_TIME give a white icon; every other sort order tints it yellow,
     * marking a non-default sort.
     */
    private fun applySortIconTint(sortType: RaceSortOrder?) {
        binding?.ivBetSort?.setColorFilter(
            when {
                sortType == null || sortType == RaceSortOrder.EARLIEST_RACE_TIME ->
                    ContextCompat.getColor(requireContext(), R.color.white)

                else ->
                    ContextCompat.getColor(requireContext(), R.color.yellow_ffc)
            }
        )
    }

    /**
     * Visibility follows a cascade. Tabs need hippodromes. Bets, sort and editors also need
     * editors. The coupon list also needs coupons. For example, hippodromes present but no editors
     * show only the tab layout.
     */
    private fun updateViewsVisibility(
        editors: ArrayList<TjkPremadeCouponEditorUiModel>,
        hippodromes: List<TalmetraUiModel>,
        coupons: List<TjkPremadeCouponUiModel>
    ): Boolean {
        // A missing binding reports the same result as the no-talmetra case.
        val binding = binding ?: return true
        return when {
            hippodromes.isEmpty() -> {
                binding.run {
                    talmetraTabLayout.isGone = true
                    tvBets.isGone = true
                    ivBetSort.isGone = true
                    rvPremadeCouponEditor.isGone = true
                    preparedCouponRecyclerView.isGone = true
                }
                true
            }

            editors.isEmpty() -> {
                binding.run {
                    talmetraTabLayout.isGone = false
                    tvBets.isGone = true
                    ivBetSort.isGone = true
                    rvPremadeCouponEditor.isGone = true
                    preparedCouponRecyclerView.isGone = true
                }
                false
            }

            coupons.isEmpty() -> {
                binding.run {
                    talmetraTabLayout.isGone = false
                    tvBets.isGone = false
                    ivBetSort.isGone = false
                    rvPremadeCouponEditor.isGone = false
                    preparedCouponRecyclerView.isGone = true
                }
                false
            }

            else -> {
                binding.run {
                    talmetraTabLayout.isGone = false
                    tvBets.isGone = false
                    ivBetSort.isGone = false
                    rvPremadeCouponEditor.isGone = false
                    preparedCouponRecyclerView.isGone = false
                }
                false
            }
        }
    }

    /**
     * A non-empty list is pushed whole to the adapter, and notifyDataSetChanged redraws every row.
     */
    private fun updateCoupons(coupons: List<TjkPremadeCouponUiModel>) {
        if (coupons.isEmpty().unboxOrFalse()) {
            binding?.run {
                preparedCouponRecyclerView.isGone = true
            }

        } else {
            binding?.run {
                preparedCouponRecyclerView.isVisible = true
            }
            couponsAdapter.setCoupons(coupons)
            couponsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Inserts into the list it receives, so the all-editors entry stays in that list. The -1 check
     * keeps repeated state applications from adding it twice. Its count is the size of allCoupons.
     * Selection is set on copies, and the scroll waits for submitList's commit callback so the new
     * items are laid out first.
     */
    private fun updateEditors(
        editors: ArrayList<TjkPremadeCouponEditorUiModel>,
        coupons: List<TjkPremadeCouponUiModel>
    ) {
        val currentEditorId = viewModel.stateFlowReadOnly.value.selectedEditorId
        // "all editors" entry goes first unless it is already there
        if (editors.isNotEmpty() &&
            editors.find { it.editorId == -1 } == null
        ) {
            editors.add(
                0, TjkPremadeCouponEditorUiModel(
                    editorId = -1,
                    editorFullName = getString(R.string.hr_hprepared_all_editors_title),
                    smallImageUrl = "",
                    preparedCouponCount = coupons.size
                )
            )
        }

        val editorsForSelectedTalmetra = editors.map { editor ->
            editor.copy(isSelected = editor.editorId == currentEditorId)
        }
        talmetraAdapter.submitList(editorsForSelectedTalmetra) {
            scrollToEditor(editorsForSelectedTalmetra, currentEditorId)
        }
    }

    /**
     * Talmetra selection order: the current id if it is not -1, else the first talmetra with
     * isLoading set, else the first one's id. For example, with state id -1 and talmetras with ids
     * 3 and 7, where only 7 has isLoading set, 7 is selected. The tab layout then reads
     * selectedTalmetraId after selectProgram has run.
     */
    private fun updateHippodromes(hippodromes: List<TalmetraUiModel>) {
        // without a current id, the flagged talmetra or else the first one is selected
        if (hippodromes.isEmpty()) {
            viewModel.selectProgram(-1)
        } else {
            // -1 is passed on only when the chosen talmetra has a null id.
            val talmetraId = viewModel.stateFlowReadOnly.value.selectedProgramId.takeIf { it != -1 }
                ?: hippodromes.find { it.isLoading }?.id ?: hippodromes.first().id ?: -1

            viewModel.selectProgram(talmetraId)
        }

        binding?.talmetraTabLayout?.run {
            setTalmetraList(hippodromes.toArrayList(), viewModel.selectedTalmetraId)
            scrollToSelectedTab()
        }

    }

    /**
     * Does nothing if the editor is not in the list or the view is gone.
     */
    private fun scrollToEditor(
        editorsForSelectedTalmetra: List<TjkPremadeCouponEditorUiModel>,
        editorId: Int
    ) {
        if (isUnavailable() || binding == null) {
            return
        }

        val indexOf = editorsForSelectedTalmetra.indexOfFirst { it.editorId == editorId }
        if (indexOf == -1) {
            return
        }

        binding?.rvPremadeCouponEditor?.run {
            // restores the previous item offset after scrolling to the selected editor
            val (offsetLeft, offsetTop) = getFirstVisibleItemOffset()
            scrollToPosition(indexOf)
            scrollToOffset(offsetLeft, offsetTop)
        }
    }

    /**
     * The sheet can be neither dragged nor hidden, so only setSheetState opens or closes it. While
     * the callback is enabled, a back press collapses the sheet and disables the callback only
     * when the view model reports pending changes; otherwise the press is consumed and the sheet
     * stays as it is.
     */
    private fun setupBetsSpinner() {
        binding?.let {
            betsSpinner = it.spinner
            val behavior = BottomSheetBehavior.from(betsSpinner)
            behavior.isDraggable = false
            behavior.isHideable = false

            setupBottomSheet()
            initBetsSpinner()

            backPressCallback = object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    if (viewModel.hasPendingChanges()) {
                        collapseBetsSpinner()
                        this.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Returns null for any input.
     */
    override fun getPageSource(pageSourceData: Any?): PageSource? = null

    /**
     * Sets the event source before selectBetsTab plays the coupon, using the coupon's bet type
     * text and this page's id.
     */
    private fun trackPurchaseFromEditor(clickedCoupon: TjkPremadeCouponUiModel) {
        betTrackerRepository.setEventSource(
            TjkEventSource(
                TjkPurchaseSource.TJK_PURCHASE_FROM_EDITOR,
                TjkPlaySource.TJK_PREPARED_COUPON,
                CouponFilter.COUPON,
                clickedCoupon.betTypeText,
                getPageId(),
            )
        )
    }

    /**
     * A new popup is built on each tap. Selected flags are first synced to the state's sort type.
     * The popup is 180dp wide, shifted 150dp left and 10dp down from the anchor, on a white
     * background.
     */
    private fun showSortPopup(anchorView: View) {
        betsSpinner.clearSelections()

        sortPopupWindow = ListPopupWindow(requireContext())
        menuPopupWindow = sortPopupWindow

        val sortTypes = viewModel.sortTypes

        val currentSortType = viewModel.stateFlowReadOnly.value.selectedCouponSortType
        sortTypes.forEach {
            it.selected = it.type == currentSortType
        }

        val sortAdapter = HRSortMenuListAdapter(requireActivity(), sortTypes)


        menuPopupWindow?.run {
            setAdapter(sortAdapter)
            setOnItemClickListener { i, view, position, l ->
                onSortItemSelected(sortTypes, anchorView, i, view, position, l)
            }
            setAnchorView(anchorView)
            width = 180.dp()
            horizontalOffset = (-150).dp()
            verticalOffset = 10.dp()
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            show()
            isShowing
        }
    }

    /**
     * A position outside the list sets no sort type but still clears the previous selection and
     * closes the popup.
     */
    private fun onSortItemSelected(
        popupMenuItems: ArrayList<HRSortMenuListAdapter.MenuItem>,
        anchorView: View,
        i: AdapterView<*>?,
        view: View?,
        position: Int,
        l: Long
    ) {
        val oldValue = popupMenuItems.find { it.selected }
        val newValue = popupMenuItems.getOrNull(position)
        if (newValue != null) {
            newValue.selected = true
            viewModel.setSortType(newValue.type)
        }
        oldValue?.selected = false
        anchorView.contentDescription = newValue?.type?.name
        menuPopupWindow?.dismiss()
    }

    /**
     * Type -1 is inserted at index 0 when missing, in place in the passed list, so it is added
     * only once. Each item's selected flag is set by comparing its type to betTypeId. For example,
     * betTypeId -1 selects the all-bets entry and shows it in white. If nothing matches,
     * showSelectedBet gets null and the label is left unchanged.
     */
    private fun updateBetsSpinner(
        betTypeId: Int,
        bets: ArrayList<PreparedCouponsBetUiModel>
    ) {
        if (bets.none { it.betItem.bet.type == -1 }) {
            val model =
                TjkPremadeCouponBetUiModel(type = -1, name = getString(R.string.hr_prepared_all_bets))
            val prepared = PreparedCouponsSpinnerItem(model)
            bets.add(
                0, PreparedCouponsBetUiModel(
                    betItem = prepared,
                    betDescription = getString(R.string.hr_prepared_all_bets)
                )
            )
        }

        val dataModel = betsSpinner.uiModel
        val selectedPreparedCouponsBet = bets.map {
            // apply changes each item in place and returns it, so map gives back the same objects
            // with updated flags.
            it.apply {
                it.betItem.selected =
                    it.betItem.bet.type == betTypeId
            }
        }.find { it.betItem.bet.type == betTypeId }
        showSelectedBet(selectedPreparedCouponsBet?.betItem)
        betsSpinner.bind(
            dataModel.copy(
                items = bets.map { Pair(it.betItem, it.betDescription) }
            ), this
        )
    }

    private fun collapseBetsSpinner() {
        betsSpinner.setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Works only while the binding exists. The list scrolls to the top and the app bar expands
     * before the new program is selected.
     */
    override fun onTalmetraSelected(position: Int, tjkTalmetra: TalmetraUiModel) {
        betsSpinner.clearSelections()
        binding?.let {
            it.preparedCouponRecyclerView.smoothScrollToPosition(0)
            it.appBar.setExpanded(true)
            // A null talmetra id is sent as 0.
            viewModel.selectProgram(tjkTalmetra.id ?: 0)
        }
    }

    /**
     * Coupon, detail and selection load are set in that order. The detail's playStatus is set
     * later in handleCouponDetailState when the load result arrives through stateLiveDataReadOnly.
     */
    private fun handleCouponClick(clickedCoupon: TjkPremadeCouponUiModel) {
        viewModel.selectCoupon(clickedCoupon)
        viewModel.myCouponDetail = MyCouponDetailMapper().toMyCouponDetail(clickedCoupon)
        viewModel.loadCouponsForSelection(
            clickedCoupon.programId,
            clickedCoupon.betType,
            clickedCoupon.raceNo
        )
    }

    /**
     * Receives -1 for the all-editors entry. The list jumps to the top without animation before
     * the editor changes.
     */
    private fun onEditorSelected(editorEvent: Int) {
        betsSpinner.clearSelections()
        binding?.preparedCouponRecyclerView?.scrollToPosition(0)
        viewModel.selectEditor(editorEvent)
    }

    /**
     * Asks the view model to show a request error as a side effect of returning false.
     */
    private fun isNetworkAvailable(): Boolean {
        return if (requireContext().isNetworkAvailable().unboxOrFalse()) {
            true
        } else {
            viewModel.showRequestError()
            false
        }
    }


    /**
     * The flag is true when the app bar's bottom equals its height. Both the flag and the list's
     * layout state are saved here for setupViews to restore. Nothing is saved once the binding is
     * gone.
     */
    override fun onPause() {
        super.onPause()
        val bottomView = binding?.appBar
        bottomView?.let {
            val isCollapsed = (bottomView.height - bottomView.bottom) == 0
            viewModel.setStateFlag(isCollapsed)

            val layoutManager = binding!!.preparedCouponRecyclerView.layoutManager
            val parcelable = layoutManager?.onSaveInstanceState()
            parcelable?.let(viewModel::saveState)
        }
    }

    /**
     * Registered on the tab layout through setBackPressListener in setupViews; the view model
     * decides the result.
     */
    override fun onBackPressed() = viewModel.handleBackPress()

    /**
     * The keys are read from the parent fragment's arguments, not this fragment's; the public vals
     * let callers build those arguments.
     */
    companion object {
        private val ARG_EDITOR_ID = "editor_id"
        private val ARG_TALMETRA_ID = "talmetra_id"
        private val ARG_DATE = "date"

        val argKeyDate = ARG_DATE

        val argKeyEditorId = ARG_EDITOR_ID

        val argKeyTalmetraId = ARG_TALMETRA_ID
    }

    /**
     * Sort types are reset before the bet is shown. The cast relies on updateBetsSpinner binding
     * only PreparedCouponsSpinnerItem entries.
     */
    override fun onItemSelected(item: BaseSpinnerItem) {
        viewModel.resetSortTypes()
        showSelectedBet(item as PreparedCouponsSpinnerItem)
    }
}
