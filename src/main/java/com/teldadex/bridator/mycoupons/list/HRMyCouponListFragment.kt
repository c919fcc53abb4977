/*
 * Shows one kind of the user's coupons, chosen by an integer argument, in a RecyclerView that
 * calls loadCoupons again whenever the last row comes into view. Responses arrive through
 * HRMyCouponListViewModel.couponsLiveData and go to onCouponListLoaded, which sets the highlight,
 * may ask for an in-app review on winner coupons, and then fills the adapter and the empty-state
 * texts. onCreateView must set couponType on the view model before observeViewModel,
 * setupOldCouponTabs and setupViews run, because all three branch on it. For old coupons, a tab
 * bar and a month picker send actions to the view model, whose state flow redraws the month title.
 * onPause saves the scroll position, and onResume either reloads the list or redraws the cached
 * one at that position.
 */
package com.teldadex.bridator.mycoupons.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsUtil
import app.ext.setOnSafeClickListener
import com.teldadex.R
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.common.ui.CommonViewModel
import com.teldadex.common.ui.dialog.PointPickerDialog
import com.teldadex.common.ui.view.SubTabSelectionListener
import com.teldadex.common.util.DateHelper
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.BridaTorActivityViewModel
import com.teldadex.bridator.BridaTorScreen
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import com.teldadex.bridator.mycoupons.detail.CouponDetailFragment
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponListResponse
import app.config.AppConfig
import app.bridator.mycoupons.MyCouponListAdapter
import app.ui.binding.HrSummaryBinding
import app.ui.helper.Instrumentation
import app.ext.SingleEvent
import app.ext.isUnavailable
import app.ext.launchWhenStarted
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.keyboard.ItemClickListener
import app.network.AppNavigator
import navigation2.NavigationController
import app.firstrun.AppUpdateChecker
import app.coupons2.CouponTab
import analytics.model.JourneyType
import app.defaults.buildUrl
import app.defaults.hasItems
import app.defaults.isNotNullOrEmpty
import app.defaults.orFalse
class HRMyCouponListFragment : CouponListFragmentBase(),
    SessionManager.LoginStateListener, SubTabSelectionListener {

    companion object {
        /**
         * The arguments stay on the fragment, so with isFromBulletin true every onResume, not just
         * the first, forces a reload with both load flags set.
         */
        fun newInstance(
            couponType: TjkEnumCouponType,
            isFromBulletin: Boolean = false
        ): HRMyCouponListFragment {
            val intent = HRMyCouponListFragment()
            val bundle = Bundle()
            // The type travels as typeValue and is read back through fromIndex. The keys must
            // match the ones read in onCreateView and onResume.
            bundle.putInt("COUPON_TYPE", couponType.typeValue)
            bundle.putBoolean("IS_FROM_BULLETIN", isFromBulletin)
            intent.arguments = bundle
            return intent
        }
    }

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var teldadexDateUtils: DateHelper

    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    @Inject
    lateinit var inAppReviewManager: AppUpdateChecker

    /**
     * Exists only between onCreateView and onDestroyView, so callbacks that can outlive the view
     * reach it through null checks.
     */
    private var binding: HrSummaryBinding? = null
    /**
     * Holds the last value reported by onLoginStateChanged and is false until the first report.
     */
    private var loginAttemptFailed: Boolean = false
    /**
     * Replaced by a new instance on each setupViews call, bound to the coupon type current at that
     * moment.
     */
    private var adapter: MyCouponListAdapter? = null

    private val bridaTorViewModel: BridaTorActivityViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()

    private val myCouponListViewModel: HRMyCouponListViewModel by viewModels()

    /**
     * A coupon still in play that is not shared gets the ghost-coupon warning and no detail
     * screen. Any other tap, including one at a position with no item, opens CouponDetailFragment
     * with the view model's title, actionable flag and the coupon's reserve status id. This
     * happens only when the host activity is a NavigationController, and otherwise the tap does
     * nothing.
     */
    private val couponClickListener = object : ItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            val coupon = adapter?.getItem(position)
            if (coupon?.isPlayProcessing == true && !coupon.isShared) {
                CouponWarningDialogs.showGhostCouponWarning(activity)
            } else if (activity is NavigationController) {
                activity.let {
                    (activity as NavigationController).showFragment(
                        CouponDetailFragment.newInstance(
                            myCouponListViewModel.couponType,
                            myCouponListViewModel.getCouponTitle(coupon),
                            coupon?.reserveCouponStatus?.id,
                            myCouponListViewModel.isActionable(coupon),
                            true,
                        ),
                        true,
                    )
                }
            }
        }
    }

    /**
     * Example: with 20 items, the call fires once the last visible position reaches 19. With an
     * empty list the threshold is -1, and RecyclerView.NO_POSITION is also -1, so it fires too. It
     * runs on every scroll callback while the end stays visible, not once per page.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val linearLayoutManager =
                binding?.recycler?.layoutManager as LinearLayoutManager
            val pastVisiblesItems: Int = linearLayoutManager.findLastVisibleItemPosition()
            if (pastVisiblesItems >= (binding?.recycler?.adapter?.itemCount ?: 0) - 1) {
                myCouponListViewModel.loadCoupons()
            }
        }
    }

    /**
     * The cast to OldCouponState assumes that an old coupon type always has that state class in
     * the view model.
     */
    private fun onCouponListLoaded(response: TjkMyCouponListResponse?) {
        if (isUnavailable()) return

        if (myCouponListViewModel.couponType.isOld()) {
            val currentTab = (myCouponListViewModel.stateFlow.value as OldCouponState).currentTab
            binding?.setHighlighted(currentTab == CouponTab.WIN)
        } else if (myCouponListViewModel.couponType.isWinnerCoupon()) {
            maybeRequestInAppReview(response)
        }
        updateCouponList(response)
    }

    /**
     * Whatever value isFobEnabled emits, the shared active flag is set, the same flag
     * onCouponIdEntered checks before opening a coupon.
     */
    private fun onLoginCancelled(event: Any?) {
        bridaTorViewModel.active = true
    }

    private fun setupMonthFilter() {
        // The labels are resolved once, when the tabs are set up, and the same list is handed to
        // every picker opened later.
        val monthList = myCouponListViewModel.monthLabelResIds.map { requireContext().getString(it) }
        binding?.tvTitle?.let { view ->
            Instrumentation.trackViewClick(
                view,
                { view1 -> showMonthPickerDialog(monthList, view1) },
                "com.teldadex.bridator.mycoupons.list.HRMyCouponListFragment:387",
                null,
            )
        }
    }

    /**
     * The dismiss callback passes the chosen month and year indices to onMonthRangeSelected, and
     * the dialog is tagged with the picker's canonical class name.
     */
    private fun showMonthPickerDialog(monthList: List<String>, view: View) {
        PointPickerDialog(
            isDismissible = true,
            yearSelectionList = myCouponListViewModel.years,
            lblOK = getString(R.string.ok_uppercase),
            lblCancel = getString(R.string.cancel_uppercase),
            lblEmpty = getString(R.string.clear_uppercase),
            isMonthPicker = true,
            onDialogDismissListener = { month, year -> onMonthRangeSelected(month, year) },
            selectedYearMonthTexts = myCouponListViewModel.getSelectedYearMonth(),
            yearMonthSelectionList = monthList,
        ).show(childFragmentManager, PointPickerDialog::class.java.canonicalName)
    }

    private fun onMonthRangeSelected(month: Int, year: Int) {
        // The view model takes the indices from here, and the stateFlow collector in
        // observeViewModel writes the new month and year into the title.
        myCouponListViewModel.handleAction(CouponAction.OnDateChanged(yearIndex = year, montIndex = month))
    }

    /**
     * Tabs are titled in CouponTab's sorted order and start at the current tab's order from the
     * view model, so a recreated view shows the tab kept in that state. The fragment itself
     * receives the clicks in onTabSelected.
     */
    private fun setupOldCouponTabs() {
        if (binding == null) return
        if (myCouponListViewModel.couponType.isOld()) {
            binding?.tabLayout?.let { layout ->
                layout.setOnTabClickListener(this)
                val tabTitles = CouponTab.getSortedTitles().map { getString(it) }
                val currentOrder = (myCouponListViewModel.stateFlow.value as OldCouponState).currentTab.order
                layout.setTabs(tabTitles, currentOrder)
                layout.selectTab(currentOrder)
            }
            setupMonthFilter()
        }
    }

    // region Event handling
    private fun onCouponIdEntered(couponId: String) {
        if (couponId.isBlank()) return
        // Because the flag is set before the detail opens, a second id arriving while it is true
        // is dropped.
        if (bridaTorViewModel.active) return
        bridaTorViewModel.active = true
        openCouponDetail(couponId)
    }

    private fun onRefreshRequested() {
        // Uses the same two-flag load as onResume's forced reload, and updateCouponList later
        // stops the refresh spinner.
        myCouponListViewModel.loadCoupons(true, true)
    }

    private fun onTryAgainClicked(v: View?) {
        // Uses the one-flag load, the same call as onResume's plain reload.
        myCouponListViewModel.loadCoupons(true)
    }

    private fun onBulletinClicked(v: View?) {
        navigateToCouponTab(myCouponListViewModel.couponType)
    }

    private fun onReservedInfoClicked(v: View?) {
        openReservedCouponHelp()
    }

    private fun onSharedInfoClicked(v: View?) {
        openBrasaTraHelp()
    }

    /**
     * Both help links are built on AppConfig.baseUrl with the same query and separator, then
     * opened as deep links through appNavigator.
     */
    private fun openReservedCouponHelp() {
        appNavigator.openDeepLink(
            buildUrl(
                (AppConfig.baseUrl + "/yardim/Oyunlar/257/At-Yarisi--TJK-#Rezerve-Kupon-Nedir-At-Yarisi-Kuponlari-Nasil-Rezerve-Edilir"),
                "?HibritView=1",
                '#',
            ),
        )
    }

    private fun openBrasaTraHelp() {
        appNavigator.openDeepLink(
            buildUrl(
                (AppConfig.baseUrl + "/yardim/Oyunlar/1379/Ortak-6li#At-Yarisinda-Ortak-Kupon-nedir"),
                "?HibritView=1",
                '#',
            ),
        )
    }

    private fun navigateToCouponTab(couponType: TjkEnumCouponType) {
        if (isUnavailable()) return

        // Acts only when the host is BridaTorActivity. SHARED selects the shared-coupons screen
        // through hrTabHelper, and every other type selects the tab at index 2 of the activity's
        // tab layout.
        if (requireActivity() is BridaTorActivity) {
            val bridaTorActivity = requireActivity() as? BridaTorActivity
            bridaTorActivity?.let { activity ->
                if (couponType == TjkEnumCouponType.SHARED) {
                    activity.hrTabHelper.selectItem(BridaTorScreen.SHARED_COUPONS)
                } else {
                    activity.binding.tabLayout.getTabAt(2)?.select()
                }
            }
        }
    }

    /**
     * A null id does nothing. The detail always opens as a WIN coupon with no reserve status, and
     * its fourth argument falls back to false when dialogState is null.
     */
    private fun openCouponDetail(couponId: String?) {
        couponId?.let {
            activity.let {
                (activity as? NavigationController)?.showFragment(
                    CouponDetailFragment.newInstance(
                        TjkEnumCouponType.WIN,
                        couponId,
                        null,
                        bridaTorViewModel.dialogState?.second.orFalse(),
                    ),
                    true,
                )
            }
        }
    }

    /**
     * When there is no binding the whole update is skipped, including the adapter. An expired
     * token shows the empty state with the no-internet subtitle and leaves the title unchanged.
     * Otherwise the subtitle is blank when data has at least one item, and shows the view model's
     * empty message when data is empty or null. For example, a null response gives size 0, so the
     * empty message is shown.
     */
    private fun updateCouponList(response: TjkMyCouponListResponse?) {
        binding?.let { binding ->
            adapter?.setCoupons(response)
            binding.setShowLoading(true)
            if (myCouponListViewModel.repository.tokenExpired) {
                binding.setShowEmptyState(true)
                binding.setSubtitle(getString(R.string.no_internet))
            } else {
                binding.setShowEmptyState(false)
                val emptyMessage = myCouponListViewModel.getEmptyMessage(resources)
                binding.setSubtitle(
                    if ((response?.data?.size ?: 0) > 0) {
                        ""
                    } else {
                        emptyMessage
                    },
                )
                binding.setTitle(myCouponListViewModel.couponType.getBulletinNavigateText(resources))
            }
            // The spinner stops on both branches, so a swipe refresh always ends here, and
            // executePendingBindings applies the variables at once rather than on the next frame.
            binding.swipeRefresh.isRefreshing = false
            binding.executePendingBindings()
        }
    }
    // endregion

    // region Lifecycle
    override fun onResume() {
        super.onResume()
        analyticsUtil.trackScreen(
            "TJK_Kuponlarim",
            "TJK_Tabbar",
            JourneyType.VISITED_PAGE_JOURNEY
        )
        // The refreshing flag is cleared right after the reload, so it forces only one extra
        // reload.
        if (arguments?.getBoolean("IS_FROM_BULLETIN", false) == true
            || myCouponListViewModel.repository.refreshing
        ) {
            myCouponListViewModel.loadCoupons(true, true)
            myCouponListViewModel.repository.refreshing = false
        } else {
            // Example: a saved position of 12 with hasMore false redraws the cached response and
            // scrolls to row 12. A saved position of 0, or more pages still pending, falls through
            // to a fresh load.
            val pos = myCouponListViewModel.getLastVisiblePosition()
            if (pos > 0 && !myCouponListViewModel.repository.hasMore) {
                updateCouponList(myCouponListViewModel.getCouponListResponse())
                val linearLayoutManager = binding?.recycler?.layoutManager as LinearLayoutManager
                linearLayoutManager.scrollToPosition(myCouponListViewModel.getLastVisiblePosition())
            } else {
                // hasMore is reset before reloading, and a failed login attempt leaves the list as
                // it is.
                myCouponListViewModel.repository.hasMore = false
                // A failed login attempt, recorded by onLoginStateChanged, suppresses the reload
                // here.
                if (!loginAttemptFailed) {
                    myCouponListViewModel.loadCoupons(true)
                }
            }
        }
        // The loading flag is cleared at the end of every resume, whichever branch ran.
        myCouponListViewModel.repository.loading = false
    }

    override fun onPause() {
        val linearLayoutManager =
            binding?.recycler?.layoutManager as LinearLayoutManager
        // The first visible row is stored here, and onResume reads it back through
        // getLastVisiblePosition.
        myCouponListViewModel.saveLastVisiblePosition(linearLayoutManager.findFirstVisibleItemPosition())
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_hr_my_coupon_list,
                container,
                false,
            )
        // A missing argument passes 0 to fromIndex. This assignment has to come before the three
        // setup calls below, since each reads couponType.
        myCouponListViewModel.couponType =
            TjkEnumCouponType.fromIndex(arguments?.getInt("COUPON_TYPE", 0))
        observeViewModel()
        setupOldCouponTabs()
        setupViews()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Loading is cancelled once the view is gone, and clearing binding turns later callbacks
        // into no-ops.
        myCouponListViewModel.cancelLoading()
        binding = null
    }
    // endregion

    // region Setup
    fun setupViews() {
        // Nothing is set up when the view has not been created.
        val binding = this.binding ?: return
        val couponType = myCouponListViewModel.couponType
        // Old types take the highlight from the selected tab, and other types highlight only
        // winner coupons.
        if (couponType.isOld()) {
            binding.setHighlighted((myCouponListViewModel.stateFlow.value as OldCouponState).currentTab == CouponTab.WIN)
        } else {
            binding.setHighlighted(couponType.isWinnerCoupon())
        }
        // Each type check drives a separate binding variable, and the layout decides what each one
        // shows.
        binding.setVisible(couponType.isSaved())
        binding.setSelected(couponType.isReserved())
        binding.setExpanded(couponType.isOld())
        binding.setEnabled(couponType.isShared())

        adapter = MyCouponListAdapter(
            couponClickListener,
            teldadexDateUtils,
            myCouponListViewModel.couponType,
            appSpecsUtil,
        )
        binding.recycler.adapter = adapter
        binding.recycler.itemAnimator = null
        // Clearing first keeps repeated setupViews calls from stacking copies of scrollListener on
        // the same RecyclerView.
        binding.recycler.clearOnScrollListeners()
        binding.recycler.addOnScrollListener(scrollListener)

        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        binding.btnAction.setOnSafeClickListener(onSafeClick = this::onTryAgainClicked)
        binding.btnFirst.setOnSafeClickListener(onSafeClick = this::onBulletinClicked)
        binding.btnSecond.setOnSafeClickListener(onSafeClick = this::onReservedInfoClicked)
        binding.btnThird.setOnSafeClickListener(onSafeClick = this::onSharedInfoClicked)
        // When the shared dialog state carries a non-empty coupon id as its first value, that
        // coupon's detail opens right away, with the string as the lambda's receiver.
        bridaTorViewModel.dialogState?.first.isNotNullOrEmpty { onCouponIdEntered(this) }
        binding.infoCard.apply {
            // The info card and its detailed text appear only for shared coupons.
            visibility = if (couponType.isShared()) View.VISIBLE else View.GONE
            if (couponType.isShared()) {
                setText(R.string.hr_my_shared_coupons_empty_detailed_message)
            }
        }
    }

    fun observeViewModel() {
        binding?.setShowLoading(false)
        myCouponListViewModel.resetCouponsLiveData()
        observeSingleRequest(myCouponListViewModel.isFobEnabled, myCouponListViewModel.betList)

        // Every response passes through onCouponListLoaded, and the observer is tied to the view
        // lifecycle, so it stops with onDestroyView.
        myCouponListViewModel.couponsLiveData.observe(viewLifecycleOwner) { onCouponListLoaded(it as TjkMyCouponListResponse?) }
        myCouponListViewModel.isFobEnabled.observe(viewLifecycleOwner, this::onLoginCancelled)

        if (myCouponListViewModel.couponType.isOld()) {
            // Actions are collected for the whole view lifetime and are not paused while the view
            // is stopped.
            viewLifecycleOwner.lifecycleScope.launch {
                myCouponListViewModel.actionFlow.collect { dispatchEvent(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // The collector restarts each time the fragment reaches STARTED and is cancelled
                // when it drops below that state, while the surrounding coroutine belongs to the
                // view lifecycle.
                this@HRMyCouponListFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    myCouponListViewModel.stateFlow.collectLatest { state ->
                        with(state as OldCouponState) {
                            // The month index is 1-based: month 3 reads months[2]. If either index
                            // is null, the title keeps its current text.
                            val month = currentSelectedMonthIndex
                            val year = currentSelectedYearIndex
                            if (year == null || month == null) return@collectLatest
                            binding?.tvTitle?.text = getString(
                                R.string.string_space_string,
                                requireContext().getString(myCouponListViewModel.months[month - 1].stringResId),
                                year.toString(),
                            )
                        }
                    }
                }
            }
        }

        // Any event on commonViewModel's flow, whatever its value, scrolls both the list and the
        // refresh container back to the top.
        launchWhenStarted {
            commonViewModel.eventFlow.collect {
                binding?.let {
                    it.recycler.smoothScrollToPosition(0)
                    it.swipeRefresh.scrollTo(0, 0)
                }
            }
        }
    }
    // endregion

    // region Session Listener
    override fun onLoginStateChanged(sessionState: SessionManager.LoginState) {
        // Stored for the reload decision in onResume.
        loginAttemptFailed = sessionState.isLoginAttemptFailed()
        // A cancelled login marks the shared view model active, the same as an emission from
        // isFobEnabled does.
        if (sessionState == SessionManager.LoginState.LOGIN_CANCEL) {
            bridaTorViewModel.active = true
        }
    }
    // endregion

    // region SubTabSelectionListener (OLD coupons)
    override fun onTabSelected(selectedIndex: Int) {
        // Scrolls to the top before switching tabs. Indices are compared against CouponTab orders,
        // and any other index only scrolls.
        binding?.recycler?.scrollToPosition(0)
        if (selectedIndex == CouponTab.WIN.order) {
            myCouponListViewModel.handleAction(CouponAction.WinTab)
        } else if (selectedIndex == CouponTab.LOSE.order) {
            myCouponListViewModel.handleAction(CouponAction.LoseTab)
        }
    }
    // endregion

    // region Private helpers
    private fun maybeRequestInAppReview(response: TjkMyCouponListResponse?) {
        // Setting pendingUpdate before the request limits the review prompt to once per
        // activity-scoped view model. The prompt is skipped when the page is empty or a refresh is
        // in progress, and it is requested only on the first page.
        if (bridaTorViewModel.pendingUpdate) return
        if (!hasItems(response?.data)) return
        if (myCouponListViewModel.betList.value?.isRefresh.orFalse()) return

        val isFirstPage = response?.isFirstPage.orFalse()
        if (isFirstPage) {
            bridaTorViewModel.pendingUpdate = true
            inAppReviewManager.requestReviewIfEligible(activity)
        }
    }

    private fun dispatchEvent(event: CouponAction) {
        // None of the event types is handled here.
        throw NoWhenBranchMatchedException()
    }
    // endregion
}
