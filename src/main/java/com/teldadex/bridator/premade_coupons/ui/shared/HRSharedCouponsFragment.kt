/*
 * Lists shared coupons and starts playing one. onViewCreated wires the views, observes the view
 * model and asks for the first page. Every filterStateFlow state then redraws tabs, list, checkbox
 * and empty text through render. Playing runs in a chain: onPlayNowClick stores the coupon and
 * starts the contract check. onContractChecked then either plays at once or shows the contract.
 * Accepting it calls confirmContract, whose result reaches onContractAccepted. The view fields
 * live only between onViewCreated and onDestroyView, while the adapter and tab listener live as
 * long as the fragment.
 */
package com.teldadex.bridator.premade_coupons.ui.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsUtil
import app.bet.request.TjkBrasaTraContractResponseUiModel
import app.bridator.coupon.HRSharedCouponsUiState
import app.bridator.coupons.CouponAdapter
import coupons.mapper.SharedCouponDetailMapper
import app.coupon.filter.TjkSharedFilterBottomSheetDialog
import app.network.AppNavigator
import app.result.Resource
import com.teldadex.api.core.RequestError
import com.google.android.material.tabs.TabLayout
import com.teldadex.R
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.BridaTorScreen
import com.teldadex.bridator.premade_coupons.domain.model.TjkSharedDataUiModel
import kotlinx.coroutines.launch

/**
 * Shared coupons open to all members: the day's hippodromes as tabs and their coupons, sorted,
 * filtered and paged by the view model. Playing a coupon first needs the shared coupon contract
 * signed; then the coupon goes to the bulletin.
 */
class HRSharedCouponsFragment : SharedCouponsFragmentBase() {

    lateinit var analyticsUtil: AnalyticsUtil

    lateinit var navigator: AppNavigator

    private val viewModel: HRSharedCouponsViewModel by viewModels()

    /**
     * Created with the fragment, so it survives view recreation. A row's play button leads into
     * the contract chain.
     */
    private val couponAdapter = CouponAdapter { coupon -> onPlayNowClick(coupon) }

    /**
     * Cleared in onDestroyView. Each use goes through ?. so late callbacks find null instead of a
     * destroyed view.
     */
    private var tabs: TabLayout? = null
    private var list: RecyclerView? = null
    private var refresh: SwipeRefreshLayout? = null
    private var emptyText: TextView? = null
    private var memberOnly: CheckBox? = null

    /**
     * A tab's tag is its hippodrome id set in renderTabs. A tab without an Int tag is ignored.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.tag as? Int)?.let { viewModel.selectRace(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_hr_shared_coupons, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabs = view.findViewById(R.id.sharedCouponsTabs)
        list = view.findViewById(R.id.sharedCouponsList)
        refresh = view.findViewById(R.id.sharedCouponsRefresh)
        emptyText = view.findViewById(R.id.sharedCouponsEmpty)
        memberOnly = view.findViewById(R.id.sharedCouponsMemberOnly)

        // Kept as a local so the scroll listener can read the last visible position.
        val layoutManager = LinearLayoutManager(requireContext())
        list?.layoutManager = layoutManager
        list?.adapter = couponAdapter
        list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // For example, with 20 rows, a downward scroll that shows position 19 asks for the
            // next page. Upward scrolls (dy <= 0) never do.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row shows; the view model drops the
                // call while a load runs or when no page is left.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= couponAdapter.itemCount - 1) {
                    viewModel.fetchCoupons(isPaging = true)
                }
            }
        })
        refresh?.setOnRefreshListener { viewModel.reload() }
        view.findViewById<View>(R.id.sharedCouponsBack).setOnClickListener { navigateBack() }
        view.findViewById<ImageView>(R.id.sharedCouponsFilter).setOnClickListener { showFilter() }
        view.findViewById<ImageView>(R.id.sharedCouponsSort).setOnClickListener { showSortMenu(it) }
        // A click listener, not a checked-change listener, so render setting isChecked does not
        // call setMemberOnly back.
        memberOnly?.setOnClickListener { viewModel.setMemberOnly(memberOnly?.isChecked == true) }
        tabs?.addOnTabSelectedListener(tabListener)

        // The view model posts plain RequestErrors (not events) to isFobEnabled.
        @Suppress("UNCHECKED_CAST")
        observeRequests(viewModel.isFobEnabled as MutableLiveData<RequestError>, viewModel.betList)
        // LiveData gives each new observer its latest value, so a recreated view receives the last
        // contract result again.
        viewModel.couponsResultLiveData.observe(viewLifecycleOwner) { onContractChecked(it) }
        viewModel.detailResultLiveData.observe(viewLifecycleOwner) { onContractAccepted(it) }
        // Collects until the view is destroyed, also while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterStateFlow.collect { render(it) }
        }
        // Asked for after every observer is attached, so the first results have a receiver.
        viewModel.fetchCoupons(isInitial = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabs = null
        list = null
        refresh = null
        emptyText = null
        memberOnly = null
    }

    private fun render(state: HRSharedCouponsUiState) {
        // The spinner shows only when a load runs over coupons already listed. A first load with
        // an empty list shows none.
        refresh?.isRefreshing = state.isLoading && state.coupons.isNotEmpty()
        renderTabs(state)
        memberOnly?.isChecked = state.userFilterSelection?.onlyMemberCoupon == true
        // The whole list is replaced on every state and every row is redrawn.
        couponAdapter.setCoupons(state.coupons)
        couponAdapter.notifyDataSetChanged()
        // The empty text shows only once loading has ended with no coupons.
        emptyText?.isVisible = !state.isLoading && state.coupons.isEmpty()
        // Acted on every time a state carries the flag. clearFilter is then called on the view
        // model.
        if (state.scrollToTop) {
            list?.scrollToPosition(0)
            viewModel.clearFilter()
        }
    }

    /**
     * One tab per hippodrome, tagged with its programme id; rebuilt only when the list changes, so
     * selecting a tab does not fire its listener again.
     */
    private fun renderTabs(state: HRSharedCouponsUiState) {
        val tabLayout = tabs ?: return
        val ids = state.hippodromes.map { it.id }
        val shown = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)?.tag }
        // For example, ids [3, 7] against tab tags [3, 7] keep the tabs. Any difference in order
        // or content rebuilds them all.
        if (ids != shown) {
            // Detached while tabs are removed and added, so these changes do not call selectRace.
            // addTab(..., false) also leaves every new tab unselected.
            tabLayout.removeOnTabSelectedListener(tabListener)
            tabLayout.removeAllTabs()
            state.hippodromes.forEach { talmetra ->
                tabLayout.addTab(tabLayout.newTab().setText(talmetra.detail?.name).setTag(talmetra.id), false)
            }
            tabLayout.addOnTabSelectedListener(tabListener)
        }
        // An id not among the tabs gives -1, which selects nothing.
        val selected = ids.indexOf(state.selectedTalmetra)
        if (selected >= 0 && tabLayout.selectedTabPosition != selected) {
            // Selecting from the state must not send selectRace back to the view model.
            tabLayout.removeOnTabSelectedListener(tabListener)
            tabLayout.getTabAt(selected)?.select()
            tabLayout.addOnTabSelectedListener(tabListener)
        }
    }

    private fun showFilter() {
        // A null model means no dialog is shown.
        val model = viewModel.buildFilterModel() ?: return
        TjkSharedFilterBottomSheetDialog.show(
            childFragmentManager,
            model,
            { filter -> viewModel.applyFilter(filter) },
            { viewModel.resetFilters() }
        )
    }

    private fun showSortMenu(anchor: View) {
        val options = viewModel.getSortOptions()
        ListPopupWindow(requireContext()).apply {
            // The adapter gets the same list as the click handler, so a clicked position matches
            // its option.
            setAdapter(SortMenuAdapter(requireContext(), options))
            anchorView = anchor
            width = resources.getDimensionPixelSize(R.dimen.p6_sort_menu_width)
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                viewModel.setSortType(options[position].type)
            }
            show()
        }
    }

    /** Playing starts with the contract check; its result arrives on couponsResultLiveData. */
    private fun onPlayNowClick(coupon: TjkSharedDataUiModel) {
        // The coupon and its detail are stored before the check starts, so they are in place when
        // playSelectedCoupon runs.
        viewModel.setSharedData(coupon)
        viewModel.setMyCouponDetail(SharedCouponDetailMapper().toCouponDetailResponse(coupon))
        viewModel.loadHippodromes()
    }

    private fun onContractChecked(result: Resource<*>?) {
        // Loading and error results are ignored.
        if (result !is Resource.Success) return
        // Data of any other type is ignored.
        val contract = result.data as? TjkBrasaTraContractResponseUiModel ?: return
        if (contract.tjkBrasaTraContractsSigned) {
            playSelectedCoupon()
        } else {
            // A missing contract text shows as empty. Accepting calls confirmContract, whose
            // result arrives on detailResultLiveData.
            CouponContractBottomSheetDialog.show(childFragmentManager, contract.contract?.content.orEmpty()) {
                viewModel.confirmContract()
            }
        }
    }

    private fun onContractAccepted(result: Resource<*>?) {
        // Only a successful result with data true plays the coupon.
        if (result is Resource.Success && result.data == true) {
            playSelectedCoupon()
        }
    }

    /** Hands the chosen coupon to the bulletin and shows it there. */
    private fun playSelectedCoupon() {
        // Without a BridaTorActivity or its tab helper, the selection is confirmed but the screen
        // stays.
        viewModel.confirmSelection()
        (activity as? BridaTorActivity)?.hrTabHelper?.selectItem(BridaTorScreen.BULLETIN)
    }
}
