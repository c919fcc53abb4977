/*
 * Shows the detail of one of the user's coupons and reacts to the actions offered on it. The view
 * model is shared with the host activity. onCreate asks it for the coupon, and onViewCreated binds
 * the views, attaches both adapters and starts the collectors that drive the screen: actions,
 * share state, view state and archive results. Archive results travel from
 * viewModel.archiveCouponResult into bridaTorModel.archiveCouponResult and reach
 * ResultFlowCollector, which shows the popups. The loading and list containers of the active main
 * page are shared state, toggled by showLoading, hideLoading, the view-state collector and the
 * archive result handlers.
 */
package com.teldadex.bridator.mycoupons.detail

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.navArgs
import com.teldadex.R
import com.teldadex.common.dialogs.DialogListener
import com.teldadex.common.ui.base.BaseFragment
import com.teldadex.common.ui.dialog.ConfirmDialog
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.BridaTorDestination
import com.teldadex.bridator.bulletin.basket.confirmation.BasketConfirmationDialog
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import com.teldadex.bridator.mycoupons.detail.enums.CouponErrorCode
import com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponDialog
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.bridator.navigateTo
import app.config.AppConfig
import android.content.Context
import analytics.pagesource.PageSourceResolver
import app.analytics.AnalyticsTracker2
import app.analytics.DispatcherProvider
import app.network.AppNavigator
import app.network.ClientPreferences
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bridator.CouponEventTracker
import com.teldadex.common.util.DateHelper
import javax.inject.Inject
import app.mycoupons.MyCouponsTab
import app.mycoupons.popup.CouponDetailPopupWindow
import com.teldadex.bridator.mycoupons.couponname.CouponNameDialogFragment
import com.teldadex.common.model.TjkEnumCouponType
import databinding.MyCouponDetailBinding
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.coupon.event.CouponEvent
import app.ext.emitValue
import app.ext.isNotAvailable
import app.result.Outcome
import app.defaults.insertBefore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * Kullanıcının satın aldığı kuponları detaylıca önizleme imkanı sunan ekran.
 *
 * @property binding Ekrandaki tüm UI elemanlarına tip güvenli şekilde ulaştıran view binder.
 */
open class CouponDetailFragment : BaseFragment(R.layout.fragment_my_coupon_detail) {

    /**
     * viewModels is lazy, so ownerProducer is only invoked on first access, and the view model is
     * then scoped to the activity. viewModelOwnerSupplier is a getter without a backing field, so
     * reading it here during construction yields a working lambda even though it is declared
     * below.
     */
    private val viewModel: CouponDetailViewModel by viewModels(ownerProducer = viewModelOwnerSupplier)
    /**
     * Computed once from argumentId() on first read. The NONE mode does no synchronization, so the
     * first read must not race across threads.
     */
    private val couponId: String by lazy(LazyThreadSafetyMode.NONE) { argumentId() }
    private lateinit var binding: MyCouponDetailBinding
    private val viewModelOwnerSupplier: () -> ViewModelStoreOwner
        get() = { requireActivity() }
    /**
     * Read through arg() with A_REQUEST_CODE and BASKET_REQUEST_CODE. Comparing it with
     * SHARED_COUPON_REQUEST_CODE picks the page analytics event and whether the binder receives an
     * expiration date.
     */
    private val requestCode by arg(A_REQUEST_CODE, BASKET_REQUEST_CODE)
    /**
     * The hard cast throws unless the current destination is a CouponsFragment, so openCouponsTab
     * must only run while that screen is current.
     */
    private val myCouponFragment: CouponsFragment
        get() = serviceLocator.appFlow.activityNavigation.getCurrentDestinationFragment() as CouponsFragment
    /**
     * The cast throws when the fragment is detached or hosted by another activity, so every use
     * needs a BridaTorActivity host.
     */
    private val bridaTorModel: BridaTorModel get() = (activity as BridaTorActivity).viewModelHR
    private val args by navArgs<CouponDetailFragmentArgs>()

    /**
     * Recomputed on every read from the current tab name and args.isArchived. For example, the WON
     * tab with isArchived true gives WON_DEAD, and false gives WON_LIVE. The FAILED tab and any
     * unmatched name both give UNKNOWN_VALUE.
     */
    private val analyticsType: CouponAnalyticsType
        get() = when (viewModel.getCouponTabName()) {
            CouponLabel.PENDING.title -> CouponAnalyticsType.FULL_BET_DETAIL
            CouponLabel.WON.title -> if (args.isArchived) CouponAnalyticsType.WON_DEAD else CouponAnalyticsType.WON_LIVE
            CouponLabel.LOST.title -> if (args.isArchived) CouponAnalyticsType.LOST_DEAD else CouponAnalyticsType.LOST_LIVE
            CouponLabel.RESERVED.title -> CouponAnalyticsType.RESERVED_DRAFT
            CouponLabel.FAILED.title -> CouponAnalyticsType.UNKNOWN_VALUE
            else -> CouponAnalyticsType.UNKNOWN_VALUE
        }

    /**
     * The list shown in the main page's betDateGroupContainer. Its callbacks first log an event
     * matching analyticsType, then act through the view model. Match clicks are ignored.
     */
    private val couponListAdapter = CouponListAdapter(
        onMatchClick = { _, _ ->
        },
        onPlayCouponClick = { _, couponType: CouponType ->
            when (analyticsType) {
                // Only the pending and won types log a play-again event. Lost, reserved and
                // unknown coupons log nothing but still reach the action below.
                CouponAnalyticsType.FULL_BET_DETAIL -> logAnalytics {
                    CouponEvents.Detail.Pending.onPlayAgain(couponId)
                }
                CouponAnalyticsType.WON_LIVE -> logAnalytics { CouponEvents.Detail.Won.onPlayAgain(couponId) }
                CouponAnalyticsType.WON_DEAD -> logAnalytics { CouponEvents.Detail.Won.onPlayAgainArchive(couponId) }
                CouponAnalyticsType.LOST_LIVE -> {}
                CouponAnalyticsType.LOST_DEAD -> {}
                CouponAnalyticsType.RESERVED_DRAFT -> {}
                CouponAnalyticsType.UNKNOWN_VALUE -> {}
            }

            when (couponType) {
                // A MYCOUPONS_COUPON is played again, while an EXPIRED_WEB coupon is archived
                // instead. Any other type does nothing after logging.
                CouponType.MYCOUPONS_COUPON -> viewModel.playAgain()
                CouponType.EXPIRED_WEB -> viewModel.archiveCoupon()
                else -> {}
            }
        },
        onArchiveCouponClick = {
            viewModel.archiveCoupon()
        },
        onShareCouponClick = {
            logAnalytics { CouponEvents.Detail.Pending.onShareCoupon(couponId) }
            viewModel.shareCoupon()
        },
        onErrorButtonClick = {
            when (analyticsType) {
                // The logged event depends on the type, but proceedPlayingExpiredWebCoupon runs
                // after the when for every type, including those that log nothing.
                CouponAnalyticsType.FULL_BET_DETAIL -> {
                    logAnalytics { CouponEvents.Detail.Pending.onErrorRelatedButton(couponId) }
                }

                CouponAnalyticsType.WON_LIVE -> {
                    logAnalytics { CouponEvents.Detail.Won.onErrorRelatedButton(couponId) }
                }

                CouponAnalyticsType.WON_DEAD -> {
                    logAnalytics { CouponEvents.Detail.Won.onErrorRelatedButtonArchive(couponId) }
                }
                CouponAnalyticsType.LOST_LIVE -> {}
                CouponAnalyticsType.LOST_DEAD -> {}
                CouponAnalyticsType.RESERVED_DRAFT -> {}
                CouponAnalyticsType.UNKNOWN_VALUE -> {}
            }
            viewModel.proceedPlayingExpiredWebCoupon()
        }
    )

    /**
     * Given to showErrorDialog. All of its callbacks only run the DialogListener defaults, so
     * closing that dialog triggers nothing in this fragment.
     */
    private val couponErrorDialogListener = CouponDialogListener()

    // The coupon's legs, selections and info rows; their links come back to DetailListener.
    private val detailAdapter by lazy { MyCouponDetailAdapter(false, childFragmentManager, DetailListener()) }

    // Set by CouponDetailFragmentMembersInjector.
    @Inject lateinit var activityContext: Context
    @Inject lateinit var analyticsRepository: AnalyticsTracker2
    @Inject lateinit var analyticsUtil: AnalyticsTracker2
    @Inject lateinit var appDataProvider: ClientPreferences
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var appSpecsUtil: AppSpecRepository
    @Inject lateinit var teldadexDateUtils: DateHelper
    @Inject lateinit var betTrackerRepository: CouponEventTracker
    @Inject lateinit var clickStreamMapper: PageSourceResolver
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing remainingTime is passed as -1.
        viewModel.getCoupon(couponId, args.remainingTime ?: -1)
    }

    override fun onConfigure() {
        // Called through the BaseFragment hook to make the screen full screen.
        applyFullScreen()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // The binding must exist before the collectors start, because the view-state and
        // share-state handlers write to it.
        binding = MyCouponDetailBinding.bind(requireView())
        // The coupon list adapter goes onto the active main page's container, not into this
        // fragment's own view. The detail adapter below goes onto this view's selectionList.
        serviceLocator.appFlow.mainPage.activeMainPage.betDateGroupContainer.adapter = couponListAdapter
        requireView().findViewById<RecyclerView>(R.id.selectionList).adapter = detailAdapter
        // The options control shows the coupon's popup: its date and sharer, naming, sharing and the coupons list.
        requireView().findViewById<View>(R.id.couponOptions).setOnClickListener { anchor ->
            val detail = viewModel.couponDetailLiveData.value ?: return@setOnClickListener
            // The date shown follows the status. A saved coupon shows savedDate, a reserved one
            // shows reserveDate, and anything else shows playedDate. Clicks before the detail has
            // loaded are ignored by the return above.
            val date = if (detail.status.isSaved()) detail.savedDate else if (detail.status.isReserved()) detail.reserveDate else detail.playedDate
            CouponDetailPopupWindow(requireContext()).apply {
                bind(date, detail.status, OptionsListener(), detail.isShareable, false, true, true, detail.creatorType, detail.creatorName)
            }.show(requireActivity().window, anchor)
        }
        // Shared coupons log the shared page event, and every other request code logs the ordinary
        // coupon page event.
        if (requestCode == SHARED_COUPON_REQUEST_CODE) {
            logAnalyticsWithType { CouponEvents.BrasaTra.onBrasaTraPage() }
        } else logAnalyticsWithType { onCouponPage() }

        // Repeats the onCreate request each time the view is created, with the same -1 default for
        // a missing remaining time.
        viewModel.getCoupon(couponId, args.remainingTime ?: -1)

        // The five collectors run as sibling coroutines inside the scope that observeFlowsSolo
        // provides.
        observeFlowsSolo {
            launch { viewModel.actionSharedFlow.collect(ActionFlowCollector()) }
            launch { viewModel.shareCouponState.collect(ShareStateCollector()) }
            launch {
                // Each view state first toggles loading when no coupon is present. Otherwise it
                // reports a coupon error, sets the containers and binds the data.
                viewModel.viewStateLiveData.asFlow().collect { state: CouponDetailViewState ->
                    val couponWrapper = state.coupon as? CouponWrapper

                    // The view state may come without coupon data
                    if (couponWrapper == null) {
                        if (state.loading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }

                        return@collect
                    }

                    // A coupon error logs a warning event and shows the dialog, but binding still
                    // continues with the data that came.
                    if (state.couponError) {
                        logAnalyticsWithType { onCouponErrorWarning() }
                        showErrorDialog()
                    }

                    serviceLocator.appFlow.mainPage.apply {
                        activeMainPage.run {
                            // The loading and list containers are always set opposite to each
                            // other.
                            loadingContainer.isVisible = state.loading
                            betDateGroupContainer.isVisible = !state.loading
                        }
                    }

                    // When couponBetList is null, the binder and the list adapter are skipped, but
                    // the detail adapter below is still updated.
                    state.couponBetList?.let { group ->
                        val isShareCoupon = requestCode == SHARED_COUPON_REQUEST_CODE
                        // Only a shared coupon passes MyCouponDetailBinder.userExpirationDate;
                        // other request codes pass null.
                        val easterEggDate = MyCouponDetailBinder.userExpirationDate.takeIf { isShareCoupon }

                        MyCouponDetailBinder.bind(
                            fragment = this@CouponDetailFragment,
                            binding = binding,
                            coupon = couponWrapper,
                            easterEggDate = easterEggDate,
                            list = group
                        )

                        couponListAdapter.setList(list = group)
                    }
                    detailAdapter.updateFromResponse(couponWrapper.detail, false)
                    // Refreshes the whole list after replacing its rows from the response.
                    detailAdapter.notifyDataSetChanged()
                }
            }
            // The new coroutine's parent is a SupervisorJob that is a child of the current job. A
            // failure while collecting therefore goes to CoroutineErrorHandler instead of
            // cancelling the sibling collectors. The scope handed to the handler is where it
            // launches its popup work.
            launch(SupervisorJob(coroutineContext[Job]) + CoroutineErrorHandler(this)) {
                bridaTorModel.archiveCouponResult.collect(ResultFlowCollector())
            }
            // Forwards each archive result from this view model into the activity-level model, and
            // the collector above receives it there.
            launch { viewModel.archiveCouponResult.collect(bridaTorModel.archiveCouponResult) }
        }
    }

    private fun openCouponsTab(tabId: Int) {
        // Asks the current CouponsFragment to switch to the given tab id; see the cast in
        // myCouponFragment.
        myCouponFragment.onCouponTabRequested(tabId)
    }

    /**
     * Uses the general error message and the warning title, and its listener does nothing on any
     * callback.
     */
    private fun showErrorDialog() = showErrorMsgDialog(
        activity = activity,
        msg = getString(R.string.general_error_message_v2),
        msgTitleRes = R.string.warning,
        btnLabelRes = R.string.label_ok,
        listener = couponErrorDialogListener
    )

    private fun showLoading() {
        // Hides the list container and shows the loading container on the active main page.
        serviceLocator.appFlow.mainPage.apply {
            activeMainPage.apply {
                betDateGroupContainer.isVisible = false
                loadingContainer.isVisible = true
            }
        }
    }

    private class CouponDialogListener: DialogListener {
        @CallSuper
        override fun onShow() {
            super.onShow()
        }

        @CallSuper
        override fun onCancel() {
            super.onCancel()
        }

        @CallSuper
        override fun onPositiveClick() {
            super.onPositiveClick()
        }

        @CallSuper
        override fun onNegativeClick() {
            super.onNegativeClick()
        }

        @CallSuper
        override fun onNeutralClick() {
            super.onNeutralClick()
        }

        @CallSuper
        override fun onDismiss() {
            super.onDismiss()
        }
    }

    private inner class ConfirmDialogListener : ConfirmDialog.ConfirmDialogListener {
        override fun onCancelClick() {}
        override fun onConfirmClick() {
            viewModel.confirmPendingAction()
        }

        override fun onCloseClick() {}
        override fun onDismiss() {}
    }

    /**
     * The detail rows' links: the cancel message opens the cancel of a multiple coupon, the footers
     * and info links go to the screen's events.
     */
    private inner class DetailListener : MyCouponDetailAdapter.CouponDetailListener {
        /**
         * withShare is checked first. With withShare true, the cancel dialog opens only when the
         * detail has multiple coupons; otherwise nothing happens. forReserve is only looked at
         * when withShare is false. Nothing happens at all while the detail has not loaded.
         */
        override fun onFooterContainerClicked(forReserve: Boolean, withShare: Boolean) {
            val detail = viewModel.couponDetailLiveData.value ?: return
            when {
                withShare -> if (detail.hasMultipleCoupons()) CancelMultipleCouponDialog.show(childFragmentManager, detail) {}
                forReserve -> viewModel.onAction(CouponEvent.OnReservedCouponFooterContainerClick)
                else -> viewModel.onAction(CouponEvent.OnBrasaTraFooterContainerClick)
            }
        }
        override fun onMultipleCouponInfoClicked() {}
        override fun onStartingPriceInfoClicked() {}
        override fun onCombineFooterClicked() = viewModel.onAction(CouponEvent.OnCombineCouponInfoClick)
        override fun onFobFooterClicked() {}
        override fun onFixedOddInfoClicked() = viewModel.onAction(CouponEvent.OnFixedOddInfoClick)
        /**
         * Opens the selection sheet whatever value couponDetailNavigation has.
         */
        override fun onCombinationClicked(couponDetailNavigation: Boolean) = CouponSelectionSheet.show(childFragmentManager)
        override fun getShareUrl(): String? = null
    }

    /** The options popup's entries: the name dialog, the share with the members, and back to the coupons list. */
    private inner class OptionsListener : CouponDetailPopupWindow.Listener {
        /**
         * The name dialog needs the loaded status and isBrasaTra, so the click is ignored until
         * the detail is present.
         */
        override fun onNameCoupon() {
            val detail = viewModel.couponDetailLiveData.value ?: return
            CouponNameDialogFragment.newInstance(couponId, detail.status, detail.isBrasaTra)
                .show(childFragmentManager, CouponNameDialogFragment.getClassName())
        }
        override fun onShareCoupon() = viewModel.shareCoupon()
        override fun onShowAllCoupons() = navigateBack()
        override fun onDismissed() {}
    }

    /**
     * Handles only the shared-coupon help link and the reserved-tab request; every other event is
     * ignored here.
     */
    private inner class ActionFlowCollector : FlowCollector<CouponEvent> {
        override suspend fun emit(value: CouponEvent) {
            when (value) {
                CouponEvent.OnBrasaTraFooterContainerClick -> {
                    // The address is AppConfig.baseUrl followed by a help path. insertBefore
                    // receives the query and the '#' mark.
                    appNavigator.openUrl(
                        insertBefore(
                            AppConfig.baseUrl + "/yardim/Oyunlar/1379/Ortak-6li#At-Yarisinda-Ortak-Kupon-nedir",
                            "?HibritView=1",
                            '#'
                        )
                    )
                }

                CouponEvent.OpenMyCouponsReservedTab -> {
                    // Goes through myCouponFragment, so it needs a CouponsFragment as the current
                    // destination.
                    openCouponsTab(MyCouponsTab.RESERVED.id)
                }

                else -> {}
            }
        }
    }

    private inner class ShareStateCollector : FlowCollector<ShareCouponUiState> {
        override suspend fun emit(value: ShareCouponUiState) {
            handleState(value)
        }

        /**
         * Loading shows the loading containers. Any other state hides them, then shows either the
         * error or the shared result. With neither an error nor isShared, nothing more happens.
         */
        private suspend fun handleState(state: ShareCouponUiState) {
            if (state.isLoading) {
                showLoading()
            } else {
                hideLoading()
                if (state.error != null) {
                    // A server message is shown as it is. An empty one is mapped from the code:
                    // for example, MAX_SHARE_COUPON_COUNT_EXCEEDED with an empty message shows the
                    // limit-exceeded string. The when has no else branch, so it must cover every
                    // CouponErrorCode.
                    val errorMessage = if (state.error.message.isEmpty()) {
                        when (state.error) {
                            CouponErrorCode.GENERAL_ERROR -> {
                                getString(R.string.general_error_message_v2)
                            }

                            CouponErrorCode.ALL_PAYS_BOUGHT_CAN_NOT_SHARE -> {
                                getString(R.string.shared_coupon_could_not_shared_all_pays_bought_error)
                            }

                            CouponErrorCode.MAX_SHARE_COUPON_COUNT_EXCEEDED -> {
                                getString(R.string.shared_coupon_could_not_shared_limit_exceed_error)
                            }
                        }
                    } else {
                        state.error.message
                    }
                    CouponWarningDialogs.showErrorMessage(
                        requireActivity(),
                        errorMessage,
                        object : DialogListener {
                            override fun onCancel() {
                                super.onCancel()
                                // The share result is marked handled when this error dialog is
                                // cancelled.
                                viewModel.onShareResultHandled()
                            }
                        }
                    )
                } else if (state.isShared) {
                    binding.apply {
                        // Shows the coupon as already shared by disabling outcomeFrame and drawing
                        // the note at 40% opacity.
                        outcomeFrame.isEnabled = false
                        errorNote.text = getString(R.string.shared_shared_coupon)
                        errorNote.alpha = 0.4f
                    }
                    CouponWarningDialogs.showCouponSuccess(
                        requireActivity(),
                        object : DialogListener {
                            override fun onShow() {
                                super.onShow()
                                // Navigation only happens while the fragment is still available
                                // and hosted by BridaTorActivity. The result is marked as
                                // handled in either case.
                                if (!this@CouponDetailFragment.isNotAvailable() &&
                                    requireActivity() is BridaTorActivity
                                ) {
                                    val activity = requireActivity() as? BridaTorActivity
                                    if (activity != null) {
                                        // Close the confirmation dialog before opening the shared coupons page
                                        val fragment = (requireActivity() as AppCompatActivity).supportFragmentManager
                                            .findFragmentByTag(BasketConfirmationDialog::class.java.name)
                                        (fragment as? DialogFragment)?.dismiss()
                                        activity.bridaTorNavigator.navigateTo(BridaTorDestination.SHARED_COUPONS)
                                    }
                                }
                                viewModel.onShareResultHandled()
                            }

                            override fun onCancel() {
                                super.onCancel()
                                viewModel.onShareResultHandled()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Catches failures of the archive-result collector. It logs at debug level, builds an
     * ErrorOutcome of type NO_CONNECTION and launches the popup work again in the given scope.
     * Removing Job from the failed context makes the new coroutine a child of the scope's job,
     * while it keeps this handler and the dispatcher of the failed coroutine.
     */
    private inner class CoroutineErrorHandler(private val scope: CoroutineScope) :
        CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)
            val errorOutcome: Outcome<*> = Outcome.ErrorOutcome<Nothing>(
                null,
                errorInfo = ErrorInfo(
                    type = ErrorType.NO_CONNECTION
                )
            )


            // The popup work is launched again in the scope that was handed in, using the context
            // of the coroutine that failed without its job.
            scope.launch(context.minusKey(Job)) {
                when (errorOutcome) {
                    is Outcome.ErrorOutcome<*> -> {
                        // hideLoading runs right away, while the popup is posted to the UI thread.
                        // A detached fragment, with activity null, shows no popup.
                        hideLoading()
                        activity?.runOnUiThread {
                            showHrPopup(
                                title = R.string.title_hr_popup_error,
                                message = R.string.general_error_message,
                                drawableRes = R.drawable.ic_error,
                                positiveButton = R.string.ok
                            )
                        }
                    }

                    is Outcome.LoadingOutcome<*> -> {
                        activity?.runOnUiThread { showLoading() }
                    }

                    is Outcome.SuccessOutcome<*> -> {
                        hideLoading()
                        activity?.runOnUiThread {
                            showHrPopup(
                                title = R.string.archive_coupon_popup_title,
                                message = R.string.archive_coupon_success_desc,
                                drawableRes = R.drawable.play_success_icon,
                                positiveButton = R.string.redirect_to_old_coupons_tab,
                                positiveButtonClickListener = {
                                    navigateBack()
                                    bridaTorModel.redirectToOldCouponsTab.emitValue(true)
                                },
                                closeButtonClickListener = { navigateBack() }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns each archive result into UI. Success shows a popup whose positive button goes back and
     * emits true on redirectToOldCouponsTab, and whose close button only goes back. Loading shows
     * the loading containers, and an error shows the general error popup.
     */
    internal inner class ResultFlowCollector : FlowCollector<Outcome<*>> {
        override suspend fun emit(value: Outcome<*>) {
            when (value) {
                is Outcome.SuccessOutcome<*> -> {
                    hideLoading()
                    // The popup is posted through the activity, so nothing is shown when the
                    // fragment has no activity.
                    activity?.runOnUiThread {
                        showHrPopup(
                            title = R.string.archive_coupon_popup_title,
                            message = R.string.archive_coupon_success_desc,
                            drawableRes = R.drawable.play_success_icon,
                            positiveButton = R.string.redirect_to_old_coupons_tab,
                            positiveButtonClickListener = {
                                navigateBack()
                                bridaTorModel.redirectToOldCouponsTab.emitValue(true)
                            },
                            closeButtonClickListener = { navigateBack() }
                        )
                    }
                }

                is Outcome.LoadingOutcome<*> -> {
                    activity?.runOnUiThread { showLoading() }
                }

                is Outcome.ErrorOutcome<*> -> {
                    hideLoading()
                    activity?.runOnUiThread {
                        showHrPopup(
                            title = R.string.title_hr_popup_error,
                            message = R.string.general_error_message,
                            drawableRes = R.drawable.ic_error,
                            positiveButton = R.string.ok
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds an instance with its arguments bundle. A null reserveCouponStatus leaves
         * A_RESERVE_STATUS out of the bundle instead of storing a value. isFromList defaults to
         * false.
         */
        fun newInstance(
            couponType: TjkEnumCouponType,
            couponId: String,
            reserveCouponStatus: Int?,
            isActionable: Boolean,
            isFromList: Boolean = false,
        ) = CouponDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(A_COUPON_TYPE, couponType)
                putString(A_COUPON_ID, couponId)
                reserveCouponStatus?.let { putInt(A_RESERVE_STATUS, it) }
                putBoolean(A_ACTIONABLE, isActionable)
                putBoolean(A_FROM_LIST, isFromList)
            }
        }
    }
}
