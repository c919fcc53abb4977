/*
 * Shows one tab of the user's raffle tickets, filtered by a TicketStatus passed in the fragment
 * arguments, as a paged, pull-to-refresh list. onCreateView reads the status, wires the
 * RecyclerView and subscribes to the view model. Each load request goes through loadPage to the
 * view model, and results come back through the observers. A first page replaces the list and arms
 * an endless-scroll listener, which asks for further pages until the known row count is reached.
 * While resumed, the fragment registers itself with the parent LotteryMyTicketsFragment, so that
 * tab receives the parent's login and refresh actions.
 */
package com.teldadex.raffle.ui.mytickets.list

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.raffle.RaffleMyTicketsAdapter
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import com.teldadex.common.ui.view.EndlessScrollListener
import com.teldadex.raffle.api.models.PagingList
import com.teldadex.raffle.api.models.RaffleMemberDrawResponse
import com.teldadex.raffle.api.models.TicketStatus
import raffle.databinding.MyTicketsListBinding
import analytics.events.AppEvent
import app.ext.addDivider
import app.ext.launchCollector
import app.ext.observeFragment
import app.ext.observeFragmentEvent
import javax.inject.Inject
import app.analytics.LoginManager
import app.raffle.adapter.RangeSpecFactory
import app.requeststate.TicketPurchaseFlags
import app.bridator.navigation.IdRes
import app.bridator.navigation.StringResources
import app.base.viewmodel.LoadingState

class MyTicketsListFragment : MyTicketsTabBaseFragment(), LotteryMyTicketsFragment.TicketsActionListener {

    companion object {
        /**
         * The status is stored under "list_type", the key onCreateView reads back. A fragment
         * built without it has a null ticketStatus, so it shows the waiting-tickets empty text and
         * ignores item clicks.
         */
        fun newInstance(type: TicketStatus): MyTicketsListFragment {
            val fragment = MyTicketsListFragment()

            val args = Bundle().apply {
                putSerializable("list_type", type)
            }

            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var sharedPref: SharedPreferences

    private lateinit var mBinding: MyTicketsListBinding
    private lateinit var mNavController: NavController

    private var ticketStatus: TicketStatus? = null
    private val viewModel by viewModels<LotteryMyTicketsTabViewModel>()

    /**
     * Holds the total row count from the first page, not a page index. -1 means it is not known
     * yet, and the scroll listener then keeps paging.
     */
    private var lastPageNumber = -1
    /**
     * Kept on the fragment instance rather than the view, so recreating the view does not repeat
     * the automatic first load.
     */
    private var isFirstLoad = true

    private val adapter = RaffleMyTicketsAdapter()
    private val itemClickListener: (RaffleMemberDrawResponse) -> Unit = { item ->
        navigateToDetail(item)
    }

    /**
     * Any status other than WINNING or LOSING, including null, gets the waiting-tickets message.
     */
    private fun getEmptyMessageResId(): Int = when (ticketStatus) {
        TicketStatus.WINNING -> StringResources.kazanan_biletiniz_bulunmamaktadir
        TicketStatus.LOSING -> StringResources.kaybeden_biletiniz_bulunmamaktadir
        else -> StringResources.bekleyen_biletiniz_bulunmamaktadir
    }

    /**
     * The observers route values by these pairings: sessionExpiredEvent drives the spinner state,
     * raceList drives error display and loadingState drives the parent's indicator. Values that
     * fail the safe casts arrive as null.
     */
    private fun observeViewModel() {
        observeFragmentEvent(viewModel.ticketsHolder) { handlePagingResult(it as BaseModel<PagingList<RaffleMemberDrawResponse>>) }
        observeFragment(viewModel.sessionExpiredEvent) { handleLoadState(it as? LoadingState) }
        observeFragment(viewModel.raceList) { handleRequestError(it as? RequestError) }
        observeFragment(viewModel.loadingState) { updateTabCount(it) }
    }

    /**
     * The first page (pageNumber 1) is handled apart from later pages. For example, rowCount 25
     * sets lastPageNumber to 25, replaces the items and re-arms scrolling. A rowCount of 0 or null
     * only sets the empty text and leaves the adapter as it was. A null page or page number falls
     * through to the append branch.
     */
    private fun handlePagingResult(model: BaseModel<PagingList<RaffleMemberDrawResponse>>) {
        val pagingList = model.data

        val pageNum = pagingList?.pageNumber
        if (pageNum != null && pageNum == 1) {
            val rowCount = model.data!!.rowCount
            val emptyList = rowCount == null || rowCount <= 0
            mBinding.setRefreshing(emptyList)

            if (!emptyList) {
                lastPageNumber = rowCount!!
                adapter.replaceItems(model.data!!.list)
                setupScrollListener()
            } else {
                mBinding.emptyText.setText(getEmptyMessageResId())
            }

        } else {
            // Later pages are appended to what is already shown
            adapter.addItems(pagingList?.list)
        }
    }

    /**
     * REFRESH shows only the swipe spinner and LOADING shows the loading dialog. Any other state,
     * including null, hides both.
     */
    private fun handleLoadState(state: LoadingState?) {
        when (state) {
            LoadingState.LOADING -> showLoading()
            LoadingState.REFRESH -> mBinding.swipeRefresh.isRefreshing = true
            else -> {
                dismissLoadingDialog()
                mBinding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Errors are shown only while the fragment is attached and not being removed.
     */
    private fun handleRequestError(e: RequestError?) {
        if (isAdded && !isRemoving) {
            showApiErrors(e?.exceptionInfoList, -1, false)
        }
    }

    private fun updateTabCount(count: Int?) {
        (parentFragment as? LotteryMyTicketsFragment)?.setInternetConnectionVisibility(count!!)
    }

    /**
     * Old listeners are cleared first, so that repeated first-page results do not stack several
     * listeners that would each request the same page.
     */
    private fun setupScrollListener() {
        mBinding.recyclerView.clearOnScrollListeners()
        mBinding.recyclerView.addOnScrollListener(object : EndlessScrollListener(
            mBinding.recyclerView.layoutManager,
            1
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Stop paging once every known row has been loaded
                if (lastPageNumber != -1 && lastPageNumber <= totalItemsCount) {
                    return
                }
                loadPage(page)
            }
        })
    }

    /**
     * A click does nothing unless both the draw id and the tab status are present.
     */
    private fun navigateToDetail(item: RaffleMemberDrawResponse) {
        val drawId = item.drawId ?: return
        val status = ticketStatus ?: return
        mNavController.navigate(
            RangeSpecFactory.createSpec(drawId, status.code)
        )
    }

    /**
     * The defaults request the first page with the full loading dialog. The status may be null
     * when it reaches the view model.
     */
    fun loadPage(
        pageNumber: Int = 1,
        requestState: LoadingState = LoadingState.LOADING
    ) {
        viewModel.loadTickets(ticketStatus, pageNumber, requestState)
    }

    /**
     * Swipe refresh uses REFRESH, so only the swipe spinner is shown, not the dialog.
     */
    private fun refreshFirstPage() {
        loadPage(
            pageNumber = 1,
            requestState = LoadingState.REFRESH
        )
    }

    /**
     * Reloads only when the login callback reports a logged-in state.
     */
    private fun handleLoginChanged(state: SessionManager.LoginState) {
        if (state.isLogin()) {
            loadPage()
        }
    }

    /**
     * Paired with onResume, so only the resumed tab gets the parent's callbacks.
     */
    override fun onPause() {
        super.onPause()
        (parentFragment as? LotteryMyTicketsFragment)?.setListener(null)
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? LotteryMyTicketsFragment)?.setListener(this)
    }

    override fun onLoginClicked() {
        loginManager.login(true) { handleLoginChanged(it) }
    }

    override fun onRefresh() {
        loadPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        ticketStatus = arguments?.getSerializable("list_type") as? TicketStatus

        mBinding = MyTicketsListBinding.inflate(inflater, container, false)

        // The controller is taken from the activity's nav host, so detail navigation uses the
        // activity-level graph.
        mNavController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)

        adapter.clickListener = itemClickListener

        val recyclerView = mBinding.recyclerView
        recyclerView.addDivider()
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        // When maintenance is on and MaintenanceState is not already enabled, the host activity is
        // finished and GameMaintenanceActivity is started. Every maintenance-on event also calls
        // retry, and other event types are ignored.
        launchCollector {
            viewModel.maintenanceState
                .collect { event ->
                    when (event) {
                        is AppEvent.MaintenanceModeEvent -> {
                            if (event.isMaintenanceMode) {
                                if (!MaintenanceState.INSTANCE.isEnabled()) {
                                    activity?.finish()
                                    val intent = Intent(
                                        hostContext,
                                        GameMaintenanceActivity::class.java
                                    )
                                    startActivity(intent)
                                }
                                viewModel.retry()
                            }
                        }
                    }
                }
        }

        observeViewModel()

        // The flag is read on every view creation, whatever the tab's status.
        val newTicketCheck = TicketPurchaseFlags.consumeNewTicketPurchase(sharedPref)

        // Waiting tickets load on first open, or again when the purchase flag is set
        if (ticketStatus == TicketStatus.WAITING && (isFirstLoad || newTicketCheck)) {
            // The flag is cleared before loading, so later view recreations reload only when a new
            // purchase is flagged.
            isFirstLoad = false
            loadPage()
        }

        mBinding.swipeRefresh.setOnRefreshListener { refreshFirstPage() }

        return mBinding.root
    }
}
