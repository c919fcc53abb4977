/*
 * onCreateView builds the list and the reusable play dialog, then subscribes to the view model's
 * streams for draws, banner, loading state, play results, play errors and maintenance. Each resume
 * reloads the draws through the view model. A purchase runs in order: onPlayClicked stores the
 * request in the view model and shows the dialog, onConfirm starts the play, and the result or
 * error comes back through the observed events. After a result, the member data and the draws are
 * reloaded.
 */
package com.teldadex.raffle.ui.raffle.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ConcatAdapter
import analytics.events.AppEvent
import app.analytics.AnalyticsUtil
import app.base.viewmodel.LoadingState
import app.bridator.navigation.IdRes
import app.bridator.navigation.StringResources
import app.config.AppConfig
import app.auth.biometric.MemberSession
import app.ext.launchWhenStarted
import app.ext.loadImage
import app.ext.observeFragment
import app.ext.observeFragmentEvent
import app.network.AppNavigator
import app.network.ClientPreferences
import app.raffle2.LotteryListHelpAdapter
import app.raffle3.RafflePlayDialog
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.banner.LotteryBanner
import com.teldadex.common.ui.dialog.BalanceDialog
import com.teldadex.common.ui.dialog.CouponCancelDialog
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import com.teldadex.common.ui.verification.VerificationManager
import com.teldadex.raffle.api.models.LotteryModel
import com.teldadex.raffle.api.models.RafflePlayResponseModel
import com.teldadex.raffle.api.models.RaffleTicketPlayRequestModel
import com.teldadex.raffle.ui.playstatus.RafflePlayStatusFragment
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import raffle.databinding.FragmentLotteryListBinding
import ui.raffle.DailyRaceCardsFactory

/**
 * The draws on sale, the first tab of the lottery screen: each draw with its remaining time,
 * tickets left and a quantity to buy; a tap opens the draw's detail, play buys the tickets after
 * the member confirms the price. A "draw_id" argument opens that draw's detail once.
 */
class LotteryListFragment : RaffleListBaseFragment(), LotteryListAdapter.ItemActionListener,
    CouponCancelDialog.CouponDialogCallback {

    /**
     * These lateinit fields must be injected before onCreateView, which reads appSpecsUtil and
     * appDataProvider; reading them earlier throws.
     */
    @Inject lateinit var analyticsUtil: AnalyticsUtil
    @Inject lateinit var appDataProvider: ClientPreferences
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var appSpecsUtil: AppSpecRepository
    @Inject lateinit var memberManager: MemberSession
    @Inject lateinit var verificationManager: VerificationManager

    val viewModel: LotteryListViewModel by viewModels()

    private lateinit var binding: FragmentLotteryListBinding
    private lateinit var listAdapter: LotteryListAdapter
    private lateinit var playDialog: RafflePlayDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLotteryListBinding.inflate(inflater, container, false)
        // Starts empty; bindLotteries fills it.
        listAdapter = LotteryListAdapter(arrayListOf(), appSpecsUtil, this, appDataProvider)
        // ConcatAdapter shows the help row after the draws.
        binding.recyclerView.adapter = ConcatAdapter(listAdapter, LotteryListHelpAdapter(::openHelp))
        // One dialog per view, reused for every play. onPlayClicked sets its text and callback
        // again each time.
        playDialog = RafflePlayDialog(hostContext, appSpecsUtil.appSpecResponse)

        observeFragment(viewModel.lotteries, ::bindLotteries)
        observeFragment(viewModel.banner, ::bindBanner)
        // The binding's layout is nullable here, so a missing layout makes this a no-op.
        observeFragment(viewModel.progressVisibility) { binding.noInternetLayout?.root?.visibility = it }
        // A value that is not a LoadingState, or null, falls to the else branch and dismisses the
        // loading dialog.
        observeFragment(viewModel.sessionExpiredEvent) { handleLoadingState(it as? LoadingState) }
        observeFragmentEvent(viewModel.ticketResult, ::handlePlayResponse)
        observeFragmentEvent(viewModel.ticketError, ::handlePlayError)
        launchWhenStarted {
            viewModel.maintenanceState.collect { event ->
                if (event is AppEvent.MaintenanceModeEvent && event.isMaintenanceMode) {
                    // The host activity is finished and the maintenance screen started only when
                    // the maintenance state is not already enabled. refreshMaintenance runs on
                    // every maintenance-mode event either way.
                    if (!MaintenanceState.INSTANCE.isEnabled()) {
                        hostActivity?.finish()
                        startActivity(Intent(hostContext, GameMaintenanceActivity::class.java))
                    }
                    viewModel.refreshMaintenance()
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fresh after returning from a draw's detail or
        // from the login screen.
        loadLotteries()
    }

    private fun loadLotteries() {
        // Both callbacks are empty, so a failure shows nothing from this call. The disposable
        // joins disposables.
        viewModel.initialLoad.subscribe({}, {}).addTo(disposables)
    }

    private fun bindLotteries(lotteries: List<LotteryModel>?) {
        listAdapter.replaceItems(lotteries)
        binding.emptyText.visibility = if (lotteries.isNullOrEmpty()) View.VISIBLE else View.GONE
        // A draw named by the launch arguments is opened once, then the argument is dropped.
        val drawId = arguments?.getInt("draw_id", 0) ?: 0
        if (drawId != 0) {
            // The key is removed even when no listed draw matches. Otherwise every reload on
            // resume would rebind and reopen the detail.
            arguments?.remove("draw_id")
            lotteries?.firstOrNull { it.drawId == drawId }?.let { onLotteryClicked(it) }
        }
    }

    private fun bindBanner(banner: LotteryBanner?) {
        val url = banner?.url
        // Hidden when the banner or its url is null or empty.
        binding.bannerImage.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) {
            binding.bannerImage.loadImage(url)
        }
    }

    private fun handleLoadingState(state: LoadingState?) {
        when (state) {
            LoadingState.LOADING -> showLoading()
            LoadingState.LOADING_FULLSCREEN -> showFullscreenLoading(StringResources.satin_alma_islemi)
            else -> dismissLoadingDialog()
        }
    }

    override fun onLotteryClicked(lottery: LotteryModel) {
        // Navigates with the activity's nav host controller, not this fragment's own.
        Navigation.findNavController(hostActivity, IdRes.nav_host_fragment)
            .navigate(DailyRaceCardsFactory.create(lottery.drawId))
    }

    /**
     * A member who is not logged in is sent to the login screen first; otherwise the price of the
     * chosen quantity is confirmed before the tickets are bought.
     */
    override fun onPlayClicked(lottery: LotteryModel, quantity: Int) {
        // No play request is stored in this case.
        if (!memberManager.isLoggedIn()) {
            appNavigator.openLoginScreen()
            return
        }
        // The request must be stored before formatTicketSummary, which builds the dialog text from
        // it. playRaffle later sends it when onConfirm runs.
        viewModel.setPlayRequest(
            RaffleTicketPlayRequestModel(gameType = lottery.gameType, drawId = lottery.drawId, quantity = quantity),
            lottery
        )
        playDialog.setInfoText(viewModel.formatTicketSummary())
        // This fragment receives the dialog's onConfirm and dismiss.
        playDialog.setCallback(this)
        playDialog.show()
    }

    override fun onConfirm() {
        viewModel.playRaffle()
    }

    override fun dismiss() {
        // The dialog closes itself.
    }

    private fun handlePlayResponse(baseModel: BaseModel<*>) {
        // The status sheet is shown only while the fragment is added and not detached; the reloads
        // below run in both cases.
        if (isAdded && !isDetached) {
            RafflePlayStatusFragment.newInstance(
                baseModel.data as RafflePlayResponseModel?,
                baseModel.exceptionInfoList,
            ).show(childFragmentManager, RafflePlayStatusFragment.getTag())
        }
        // The balance and the tickets left have changed.
        viewModel.loadMembers()
        loadLotteries()
    }

    private fun handlePlayError(requestError: RequestError) {
        // Only a first error that is a TeldadexApiError with code "303" opens the balance dialog.
        // Any other error goes to the status sheet.
        if ((requestError.exceptionInfoList?.firstOrNull() as? TeldadexApiError)?.code == "303") {
            val dialog = BalanceDialog.newInstance(8, getString(StringResources.bakiye_yetersiz))
            dialog.show(childFragmentManager, BalanceDialog.TAG)
        } else {
            // Only the TeldadexApiError entries are passed on, so the list may be empty or null.
            RafflePlayStatusFragment.newInstance(null, requestError.exceptionInfoList?.filterIsInstance<TeldadexApiError>())
                .show(childFragmentManager, RafflePlayStatusFragment.getTag())
        }
    }

    private fun openHelp() {
        // The help page is the configured base URL followed by the lottery help path.
        appNavigator.openWebView(hostContext, getString(StringResources.help), AppConfig.getBaseUrl() + "/yardim/piyango")
    }
}
