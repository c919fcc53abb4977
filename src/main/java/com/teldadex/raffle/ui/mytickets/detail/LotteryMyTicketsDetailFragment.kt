/*
 * Shows the tickets a member holds for one draw as a paged list, with a header text and an action
 * button built from the first page. Requests start in loadTickets, which passes drawId and status
 * from the fragment arguments to the view model along with a page number. Results come back
 * through the observers set up in observeViewModel. The first page replaces the adapter contents
 * and sets drawStatus and pageCount, and later pages are appended. The endless scroll listener
 * asks for further pages, and onResume reloads page 1 only while isLoggedIn holds. onCreateView
 * must run before the other handlers, because it fills the lateinit binding and navController they
 * use.
 */
package com.teldadex.raffle.ui.mytickets.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.analytics.AnalyticsUtil
import app.analytics.LoginManager
import app.base.viewmodel.LoadingState
import app.ext.addDivider
import app.ext.launchWhenStarted
import app.ext.observeFragment
import app.ext.observeFragmentEvent
import app.ext.show
import resources.R
import app.raffle.adapter.RaffleTicketAdapter
import app.raffle.results.ResultsFactory
import app.ui.helper.Instrumentation
import analytics.events.AppEvent
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import com.teldadex.common.ui.verification.VerificationManager
import com.teldadex.common.ui.view.EndlessScrollListener
import com.teldadex.raffle.api.models.DrawStatus
import com.teldadex.raffle.api.models.PagingList
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.raffle.api.models.RaffleMemberTicketResponse
import com.teldadex.raffle.api.models.RaffleShareMemberResponseModel
import com.teldadex.raffle.api.models.TicketStatus
import kotlinx.coroutines.flow.FlowCollector
import raffle.databinding.FragmentLotteryMyTicketsDetailBinding
import ui.raffle.DailyRaceCardsFactory
import ui.raffle.share.ShareMemberTicketBottomSheet
import javax.inject.Inject

/**
 * Login state changes show or hide prizeContainer and set isLoggedIn, which gates the reload in
 * onResume.
 */
class LotteryMyTicketsDetailFragment : MyTicketsDetailBaseFragment(), SessionManager.LoginStateListener {

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var verificationManager: VerificationManager


    /**
     * The view model is scoped to this fragment, so it keeps its state while the view is reused.
     */
    val viewModel: LotteryMyTicketsDetailViewModel by viewModels()
    private lateinit var navController: NavController
    private lateinit var binding: FragmentLotteryMyTicketsDetailBinding
    /**
     * drawId stays null only when there are no arguments, and onActionButtonClick then does
     * nothing.
     */
    private var drawId: Int? = null
    private var status: Int? = null
    /**
     * drawStatus starts as ENDED and changes only when page 1 arrives, so until then the action
     * button opens the race cards link.
     */
    private var drawStatus: DrawStatus? = DrawStatus.ENDED
    /**
     * A value of -1 means the total row count is unknown, and onLoadMore then keeps paging.
     */
    private var pageCount = -1
    /**
     * Set once in onCreateView so later calls return the same binding instead of inflating again.
     */
    private var inflated = false
    /**
     * Starts true, so the first onResume loads tickets before any login state has been reported.
     */
    private var isLoggedIn = true
    private val ticketAdapter = RaffleTicketAdapter()

    private fun observeViewModel() {
        // Each stream is routed by its cast: ticket pages go to handleTicketsLoaded, loading
        // states to handleRefreshState, request errors to handleError and share responses to
        // handleShareResult.
        observeFragmentEvent(viewModel.detailHolder) { handleTicketsLoaded(it as BaseModel<PagingList<RaffleMemberTicketResponse>>) }
        observeFragment(viewModel.sessionExpiredEvent) { handleRefreshState(it as? LoadingState) }
        observeFragment(viewModel.raceList) { handleError(it as? RequestError) }
        observeFragment(viewModel.detailData) { handleShareResult(it as BaseModel<RaffleShareMemberResponseModel>?) }
    }

    private fun handleError(exception: RequestError?) {
        // UI work is skipped when the fragment is no longer attached, because showApiErrors and
        // the verification flow need a host.
        if (isAdded && !isDetached) {
            // Only the first entry of exceptionInfoList is checked. A null error, an empty list or
            // a different error type falls through to the else branch.
            when ((exception?.exceptionInfoList?.firstOrNull() as? TeldadexApiError)?.code) {
                // Error 319: run the verification first, then retry the share
                "319" -> {
                    // retryWithDrawId is passed as the success callback, so a completed
                    // verification calls shareTicket again for the same drawId. The failure lambda
                    // does nothing.
                    verificationManager.startEmailVerification(::retryWithDrawId) { }
                }

                else -> {
                    // The whole list is passed, not just the first entry that was checked above.
                    showApiErrors(exception?.exceptionInfoList, -1, false)
                }
            }
        }
    }

    private fun retryWithDrawId() {
        viewModel.shareTicket(drawId)
    }


    private fun handleShareResult(result: BaseModel<RaffleShareMemberResponseModel>?) {
        val responseModel = result?.data
        // The sheet opens even when result or its data is null, in which case it receives a null
        // email.
        ShareMemberTicketBottomSheet.show(
            childFragmentManager,
            responseModel?.email
        )
    }

    private fun handleTicketsLoaded(ticketDetailData: BaseModel<PagingList<RaffleMemberTicketResponse>>) {
        val pagingList = ticketDetailData.data

        // A null page or null list counts as size 0.
        val listSize = pagingList?.list?.size ?: 0
        // An empty first page shows the not-found text; any empty page returns, so the rows and
        // button already on screen stay.
        if (listSize == 0) {
            // A null pageNumber is treated as 1 here, so an empty page without a number also shows
            // the not-found text.
            if ((pagingList?.pageNumber ?: 1) == 1) {
                binding.resultNotFoundText.visibility = View.VISIBLE
            }
            return
        }

        // A non-empty page always hides the not-found text, even if an earlier empty page had
        // shown it.
        binding.resultNotFoundText.visibility = View.GONE

        // A non-empty page with a null pageNumber goes to the append branch rather than replacing
        // the list.
        if (pagingList?.pageNumber == 1) {

            // The size check above guarantees that index 0 exists. The status of the first ticket
            // is taken as the status of the whole draw.
            drawStatus = pagingList.list?.get(0)?.drawStatus
            // For example, a rowCount of 25 lets scrolling request more pages until the adapter
            // holds 25 items. A null rowCount leaves -1, so the count never stops paging.
            pageCount = pagingList.rowCount ?: -1
            ticketAdapter.replaceItems(pagingList.list)
            val item = pagingList.list?.firstOrNull()
            val price = item?.formattedTotalColumnPrice ?: "0"
            val rowCount = pagingList.rowCountText
            val label = item?.label
            // With a non-empty label the header has four lines, including the label line.
            // Otherwise the label line is left out and the draw title and number may print as
            // null.
            val text = if (item != null && !label.isNullOrEmpty()) {
                val drawTitle = item.drawTitle
                val aritaDrawId = item.aritaDrawId.toString()
                "Çekiliş Adı: $drawTitle\n" +
                        "Çekiliş Tarihi: $label\n" +
                        "Çekiliş No: $aritaDrawId\n" +
                        getString(R.string.total_amount_and_ticket).format(price, rowCount)
            } else {
                "Çekiliş Adı: ${item?.drawTitle}\n" +
                        "Çekiliş No: ${item?.aritaDrawId}\n" +
                        getString(R.string.total_amount_and_ticket).format(price, rowCount)
            }

            binding.nameText.text = text


            // Only ACTIVE gets the green style. Every other status, including null, gets the white
            // style and the other label.
            if (drawStatus == DrawStatus.ACTIVE) {
                binding.playButton.setText(R.string.yeni_bilet_al)
                binding.playButton.setTextColor(ContextCompat.getColor(hostContext, R.color.white))
                binding.playButton.setBackgroundResource(R.drawable.btn_small_green)
            } else {
                binding.playButton.setText(R.string.cekilis_detay_k)
                binding.playButton.setTextColor(
                    ContextCompat.getColor(
                        hostContext,
                        R.color.mine_shaft
                    )
                )
                binding.playButton.setBackgroundResource(R.drawable.btn_small_white)
            }

            // The button becomes visible only after page 1 has loaded with at least one ticket.
            binding.playButton.visibility = View.VISIBLE


        } else {
            ticketAdapter.addItems(pagingList?.list)
        }
    }

    private fun handleRefreshState(loadingState: LoadingState?) {
        // REFRESH shows only the swipe spinner and LOADING shows only the dialog. Any other value,
        // including null, clears both.
        when (loadingState) {
            LoadingState.REFRESH -> {
                binding.swipeRefreshLayout.isRefreshing = true
            }

            LoadingState.LOADING -> {
                showLoading()
            }

            else -> {
                dismissLoadingDialog()
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun setupInfiniteScroll() {
        // onViewCreated runs every time the reused view is attached, so old listeners are cleared
        // to keep a single pager on the list.
        binding.recyclerView.clearOnScrollListeners()
        val layoutManager = binding.recyclerView.layoutManager
        binding.recyclerView.addOnScrollListener(object :
            EndlessScrollListener(layoutManager, threshold = 1) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Stop paging once the known count has been reached
                if (pageCount == -1 || pageCount > totalItemsCount) {
                    loadTickets(page)
                }
            }
        })

    }

    private fun loadTickets(
        pageNumber: Int = 1,
        requestState: LoadingState = LoadingState.LOADING
    ) {
        // status is turned into a TicketStatus with fromCode before the request. The default state
        // LOADING drives the dialog in handleRefreshState.
        viewModel.loadTickets(drawId, TicketStatus.fromCode(status), pageNumber, requestState)
    }

    private fun onReloadClick(view: View) {
        loadTickets()
    }

    private fun onRefresh() {
        loadTickets()
    }

    private fun onActionButtonClick(view: View) {
        // A null drawId makes the click do nothing.
        drawId?.let { drawId ->
            if (drawStatus == DrawStatus.RESULTED) {
                val deeplink = ResultsFactory.create(drawId)
                navController.navigate(deeplink)
            } else {
                val deeplink = DailyRaceCardsFactory.create(drawId)
                navController.navigate(deeplink)
            }
        }
    }

    private fun onLoginClick(view: View) {
        // The callback ignores the result. Tickets load again on the next onResume once isLoggedIn
        // is true.
        loginManager.checkLogin(forceLogin = true, ::ignoreSessionState)
    }


    private fun ignoreSessionState(ignored: SessionManager.LoginState) {
    }

    private fun onDrawRetryClick(view: View) {
        viewModel.shareTicket(drawId)
    }

    override fun onResume() {
        super.onResume()

        // While logged out, nothing is requested and prizeContainer shows the login button
        // instead.
        if (isLoggedIn) {
            loadTickets()
        }
        analyticsUtil.trackScreen("EsyaPiyangosu-Kuponlarim-KuponDetay")

    }

    override fun onLoginStateChanged(sessionState: SessionManager.LoginState) {
        // Logging in only hides the container and sets the flag. It does not reload, and loading
        // waits for onResume.
        if (sessionState.isLogin()) {
            isLoggedIn = true
            binding.prizeContainer.visibility = View.GONE
        } else {
            isLoggedIn = false
            binding.prizeContainer.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchWhenStarted {
            // Collection runs only while the fragment is started, and each event is handled by
            // MaintenanceStateCollector.
            viewModel.maintenanceState.collect(MaintenanceStateCollector(this@LotteryMyTicketsDetailFragment))
        }

        observeViewModel()
        setupInfiniteScroll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is built once and reused afterwards
        if (inflated) {
            return binding.root
        }

        inflated = true
        binding = FragmentLotteryMyTicketsDetailBinding.inflate(inflater, container, false)
        // top and noInternetLayout are nullable bindings, probably because they are not in every
        // layout variant. The !! calls throw if the inflated layout lacks them.
        setHeaderTexts(binding.top!!.root, -1, R.string.biletlerim)
        binding.top!!.imgButtonShare.show()
        navController = hostActivity.findNavController(R.id.nav_host_fragment)
        binding.setViewModel(viewModel)

        binding.recyclerView.apply {
            addDivider()
            itemAnimator = null
            adapter = ticketAdapter
        }

        // When arguments exist but a key is missing, Bundle.getInt returns 0 rather than null.
        drawId = arguments?.getInt("drawId")
        status = arguments?.getInt("status")

        with(binding) {
            Instrumentation.trackViewClick(
                noInternetLayout!!.actionButton,
                ::onReloadClick,
                "com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailFragment:91",
                null
            )
            // A pull to refresh reloads page 1 with the default LOADING state.
            swipeRefreshLayout.setOnRefreshListener(::onRefresh)
            Instrumentation.trackViewClick(
                playButton,
                ::onActionButtonClick,
                "com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailFragment:99",
                null
            )
            Instrumentation.trackViewClick(
                prizeContainer.findViewById<Button>(R.id.login_btn),
                ::onLoginClick,
                "com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailFragment:108",
                null
            )
            // The share button calls shareTicket. An error code 319 from that call leads back
            // through handleError to email verification and a retry.
            Instrumentation.trackSafeClick(
                top!!.imgButtonShare,
                0L,
                ::onDrawRetryClick,
                1,
                null,
                "com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailFragment:112",
                null
            )
        }

        return binding.root
    }

    private class MaintenanceStateCollector(
        private val fragment: LotteryMyTicketsDetailFragment
    ) :
        FlowCollector<AppEvent> {
        override suspend fun emit(value: AppEvent) {
            // Only MaintenanceModeEvent is handled. Events with isMaintenanceMode false do
            // nothing.
            when (value) {
                is AppEvent.MaintenanceModeEvent -> {
                    if (value.isMaintenanceMode) {

                        // The host is finished and GameMaintenanceActivity started only when
                        // MaintenanceState.INSTANCE.isEnabled() is false. The viewModel retry runs on every
                        // maintenance-mode event either way.
                        if (!MaintenanceState.INSTANCE.isEnabled()) {
                            fragment.hostActivity?.finish()
                            val intent = Intent(
                                fragment.hostContext,
                                GameMaintenanceActivity::class.java
                            )
                            fragment.startActivity(intent)
                        }
                        // retry reaches the view model through the fragment reference held by this
                        // collector.
                        fragment.viewModel.retry()
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    companion object

}
