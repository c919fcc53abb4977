/*
 * Shows a full-screen confirmation dialog for a horse-racing betting basket, lists its runs and
 * amount info, and drives a normal play, a reserve or a shared-part purchase through
 * HRBasketConfirmationViewModel. onCreate reads the arguments and takes the basket from the view
 * model's repo. onCreateView inflates the binding and registers observers, bet tracking and
 * keyboard handling, and onViewCreated then fills the header, coupon list and info grid. Tapping
 * confirm disables the button and calls collectCouponFlow(true); the confirmEvent observer runs
 * balance checks and picks a play path, and each result LiveData opens a success, warning or save
 * dialog. Those dialog callbacks re-enable the button, clear the basket or dismiss, and send
 * refresh and click events to BridaTorActivityViewModel; the companion's show adds one instance
 * per fragment manager under the class-name tag.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import app.analytics.AnalyticsUtil
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ext.setSafeClickListener
import app.ext.setThrottledClickListener
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository as AppSpecsUtil
import com.teldadex.api.core.utils.CouponStore as PlayTimeUtils
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.bulletin.data.model.basket.TjkCheckCouponStatusResponseModel
import com.teldadex.common.dialogs.DialogListener as WarningDialogListener
import com.teldadex.common.enums.BetType2 as BetType
import com.teldadex.common.model.talmetra.TjkTalmetra
import navigation2.NavigationController
import com.teldadex.common.ui.view.editablenumberpicker.EditableNumberPicker
import com.teldadex.common.util.NotificationPopupHelper as CheckNotificationPopupHelper
import com.teldadex.helper.ScreenCaptureHelper as CouponPlayedHelper
import com.teldadex.bridator.CouponEventTracker as BetTrackerRepository
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.BridaTorActivityViewModel
import com.teldadex.bridator.BridaTorScreen
import com.teldadex.bridator.bulletin.HRBulletinViewModel
import com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment as SaveCouponDialog
import com.teldadex.bridator.bulletin.basket.savecoupon.SaveCouponDialogs as SavedCouponDialog
import com.teldadex.bridator.dialog.warnings.AcceptLowOddsListener
import com.teldadex.bridator.dialog.warnings.WarningDialogListener as InsufficientBalanceListener
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs as WarningDialogs
import com.teldadex.bridator.premade_coupons.ui.dialogs.HRBrasaTraSuccessDialog as BrasaTraSuccessDialog
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponShareBrasaTraButtonType
import com.garnofen.analytics.domain.model.PageSource
import app.coupons.CouponCountPickerDialog
import app.bulletin.info.CouponActionListener as CouponInfoListener
import app.bulletin.info.BadgeType
import app.bulletin.info.SimpleInfoView as CouponInfoView
import app.bulletin.info.OddCombinationView as RatioInfoView
import app.mycoupons.MyCouponsTab as CouponTab
import dagger.hilt.android.qualifiers.ActivityContext
import app.ui.binding.BasketConfirmationBinding as FragmentDialogHrBasketConfirmationBinding
import app.coupon.event.CouponEvent as HorseRacingEvent
import app.helpers.copyToClipboard
import app.ext.isFragmentDetached
import app.ext.isFragmentRemoving
import app.ext.launchOnView
import app.ext.observeData
import app.ext.observeNonNullData
import app.ext.setEvent
import app.ext.trigger
import app.util2.CurrencyFormatter as MoneyFormatter
import javax.inject.Inject
import app.keyboard.SoftKeyboardWatcher as KeyboardVisibilityObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.auth.biometric.MemberSession as MemberManager
import app.sheet.SheetCallback as MemberStatusListener
import app.sheet.RequestErrorHandler as MemberStatusObserver
import app.network.AppNavigator
import page.BetPage as PageSourceProvider
import preferences.readBoolean
import app.ext.shareText
import sharepart.SharePartPickerDialog
import app.base.viewmodel.LoadingState
import timber.log.Timber
import tooltip.ui.TooltipDialogFragment as TooltipDialog
import tjk.analytics.TjkEventSource as BetTrackingInfo
import analytics.events.TjkPlaySource as PurchaseFlow
import analytics.events.TjkPurchaseSource as PurchaseSource
import analytics.events.CouponFilter as PurchaseType
import app.balance.ResultState as BasketUiState
import app.defaults.ifTrue
import app.defaults.isNotNullOrEmpty
import app.defaults.orDefault
import app.defaults.orFalse
import app.defaults.orZero
import app.defaults.rounded
import app.ext.setVisibleIf
import com.teldadex.bridator.bulletin.basket.confirmation.ConfirmationListener as CouponListListener
/**
 * Acts as the CouponInfoListener for the info grid built in onViewCreated, so title taps, picker
 * changes and share-part taps in that grid call back into this fragment.
 */
class BasketConfirmationDialog : BasketConfirmationHiltFragment(), CouponInfoListener, PageSourceProvider {

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var appSpecsUtil: AppSpecsUtil

    @Inject
    lateinit var betTrackerRepository: BetTrackerRepository

    @Inject
    lateinit var checkNotificationPopupHelper: CheckNotificationPopupHelper

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    @ActivityContext
    lateinit var activityContext: Context

    /**
     * Assigned in onCreateView; observers, click handlers and dialog callbacks all reach views
     * through it, so none of them may run before onCreateView.
     */
    lateinit var mBinding: FragmentDialogHrBasketConfirmationBinding

    /**
     * Activity-scoped and shared with the bulletin screen: it supplies programId for alternative
     * plays and raceUILiveData updates, and receives couponChangedEvent when the coupon list
     * refreshes.
     */
    val bulletinViewModel: HRBulletinViewModel by activityViewModels()

    /**
     * Fragment-scoped; its repo holds the basket, selections, runs and bulletin data that the list
     * builders and play calls read.
     */
    val viewModel: HRBasketConfirmationViewModel by viewModels()

    /**
     * Activity-scoped channel to the host: receives submitBasket after a successful play or
     * reserve, emitRefresh after dismissals, and emitConfirmationClick for list and result
     * actions.
     */
    val bridaTorActivityViewModel: BridaTorActivityViewModel by activityViewModels()

    /**
     * Built on the first showLoading call in a host that is not a NavigationController, reused
     * afterwards, and dismissed in onDestroy.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Created in setupKeyboardObserver; onDestroy detaches it and clears the reference.
     */
    private var pickerHelper: KeyboardVisibilityObserver? = null

    /**
     * Replaced in onCreate by the repo's basket; the pickers and updateCouponCount then write
     * couponCount, part numbers and amounts on this object before the play request reads them.
     */
    private var basketModel = TjkBasketModel()

    /**
     * Set by the low-odds popup's checkbox listener and reloaded from the "accept_low_odd_setting"
     * preference when the badge is tapped; passed back to the popup as its starting state.
     */
    private var acceptLowOdds = false

    /**
     * From the EDITOR_ID argument, 0 when absent; a nonzero value selects the editor-prefixed
     * tracking label after a shared-part purchase.
     */
    private var editorId: Int = 0

    /**
     * From IS_PUBLIC; it selects the public tracking labels and forces the public-share button
     * type to GONE in the brasaTraLiveData success dialog.
     */
    private var isPublic: Boolean = false

    /**
     * Read with a safe cast, so a missing key, a stored null or a non-Int value all give null,
     * which selects the plain "Ortak_Ol" tracking label.
     */
    private var memberId: Int? = null

    /**
     * Defaults to GONE when the argument is absent; onCreate copies it to
     * viewModel.shareButtonType.
     */
    private var shareablePublic = TjkMyCouponShareBrasaTraButtonType.GONE

    /**
     * Set true by the one-shot bulletinData observer in setupObservers; that observer is only
     * registered while this is false.
     */
    private var couponsLoaded = false

    /**
     * Stays true when the fragment has no arguments; with arguments, getBoolean returns false if
     * the key is missing.
     */
    private var shouldSetDismissResult = true

    /**
     * The host window's soft input mode before onCreate switches it to ADJUST_PAN; null when there
     * is no activity or window, in which case onDestroy restores nothing.
     */
    private var savedSoftInputMode: Int? = null

    /**
     * Passed to addCoupons; each list callback is forwarded to the activity as a distinct
     * confirmation click event, and the event chosen per callback is set here rather than implied
     * by the callback name.
     */
    private val couponListListener = object : CouponListListener {
        override fun onRefresh() {
            super.onRefresh()
            bridaTorActivityViewModel.emitConfirmationClick(HorseRacingEvent.OnReservedCouponFooterContainerClick)
        }

        override fun onShow() {
            super.onShow()
            bridaTorActivityViewModel.emitConfirmationClick(HorseRacingEvent.OnCombineCouponInfoClick)
        }

        override fun onHide() {
            super.onHide()
            bridaTorActivityViewModel.emitConfirmationClick(HorseRacingEvent.OnFixedOddInfoClick)
        }

        override fun onConfirm() {
            bridaTorActivityViewModel.emitConfirmationClick(HorseRacingEvent.OnCommaBetInfoClick)
        }

        override fun onDismiss() {
            super.onDismiss()
            bridaTorActivityViewModel.emitConfirmationClick(HorseRacingEvent.OnBrasaTraFooterContainerClick)
        }
    }

    /**
     * Keeps the popup's checkbox state in acceptLowOdds, so a later popup opened from
     * sharedEventFlow starts with the member's last choice.
     */
    private val lowOddsListener = object : AcceptLowOddsListener {
        override fun onCheckedChanged(isChecked: Boolean) {
            acceptLowOdds = isChecked
        }
    }

    /**
     * After the name dialog submits, opens SavedCouponDialog with that name; the confirmation
     * dialog closes once that dialog's listener fires.
     */
    private val saveCouponListener = object : SaveCouponDialog.SubmitListener {
        override fun onSubmit(name: String) {
            val saveCouponsDialogFrag = SavedCouponDialog.newInstance(name)
            saveCouponsDialogFrag.setListener { dismiss() }
            saveCouponsDialogFrag.show(childFragmentManager, SavedCouponDialog.tag)
        }
    }

    /**
     * Used by the play result dialogs in showCouponStatus: positive keeps the basket, negative and
     * cancel clear it, and each of those emits a refresh and dismisses.
     */
    private val dismissListener = object : WarningDialogListener {
        override fun onPositiveClick() {
            dismissWithClear()
        }

        override fun onNegativeClick() {
            dismissWithClear(clearBasket = true)
        }

        override fun onCancel() {
            dismissWithClear(clearBasket = true)
        }

        // The result's coupon action shares the played coupon to the social feed: the bulletin
        // shows the share sheet for the coupon the play stored.
        override fun onNeutralClick() {
            bridaTorActivityViewModel.emitConfirmationClick(
                HorseRacingEvent.OnShareMelbeBexCouponClick(viewModel.getTjkCouponIdValue(), viewModel.getCouponTypeIdValue(), viewModel.getPlayDifferentOdds())
            )
        }

        // Re-enables confirm before closing, then dismisses without clearing the basket.
        override fun onDismiss() {
            enableConfirmButton()
            dismissWithClear()
        }
    }

    /**
     * Passed with errorEvent to MemberStatusObserver in setupObservers, so request errors end
     * here: collapse closes the dialog and dismiss restores the confirm button.
     */
    private val bulletinDismissListener = object : MemberStatusListener {
        override fun onCollapse() {
            dismiss()
        }

        override fun onDismiss() {
            super.onDismiss()
            // A combined coupon goes through updateConfirmButton, which keeps confirm disabled
            // with fewer than two selection groups; other coupons are re-enabled. A shared-part
            // basket closes the dialog after the error sheet.
            if (viewModel.repo.isCombineCouponSelected) {
                updateConfirmButton()
            } else {
                enableConfirmButton()
            }
            if (basketModel.isBrasaTra) {
                dismiss()
            }
        }
    }

    /**
     * Posts an empty "WARNING_DIALOG_DISMISS" result before the normal dismissal so the parent can
     * react to the dialog closing; the result is skipped when shouldSetDismissResult is false.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (shouldSetDismissResult) {
            setFragmentResult(
                "WARNING_DIALOG_DISMISS",
                bundleOf()
            )
        }
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before DialogFragment builds the dialog, or the theme
        // is not applied.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        // Captured before the next line overwrites it, so onDestroy can put the host window back
        // the way it was.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Taken before onCreateView so the observers, tracking and views bind to the repo's
        // basket.
        basketModel = viewModel.repo.basketModel
        arguments?.let { bundle ->
            editorId = bundle.getInt("EDITOR_ID")
            isPublic = bundle.getBoolean("IS_PUBLIC")
            memberId = bundle.get("MEMBER_ID") as? Int
            // API 33 added the typed getParcelable and deprecated the older overload, so the
            // branch picks by SDK level and the suppression covers the old call.
            @Suppress("DEPRECATION")
            val type = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("SHAREABLE_PUBLIC", TjkMyCouponShareBrasaTraButtonType::class.java)
            } else {
                bundle.getParcelable<TjkMyCouponShareBrasaTraButtonType>("SHAREABLE_PUBLIC")
            }
            shareablePublic = type ?: TjkMyCouponShareBrasaTraButtonType.GONE
            shouldSetDismissResult = bundle.getBoolean("SHOULD_SET_DISMISS_RESULT")
        }
        viewModel.shareButtonType = shareablePublic
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature and window animation must be set before the inflated view is attached
        // to the dialog, which DialogFragment does after onCreateView returns.
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.run {
                val params = attributes
                params?.windowAnimations = R.style.DialogAnimationFade
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Inflated without attaching to the container; the dialog takes the returned root view.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_hr_basket_confirmation,
            container,
            false
        )

        // Registers every observer before onViewCreated hands the basket and counts to the view
        // model, so results only arrive once the binding exists.
        setupObservers()
        context?.let {
            // The callback passed here shows the share and multiple-coupon tooltips, each guarded
            // by its own checks.
            checkNotificationPopupHelper.maybeShowWeeklyPopup(it, childFragmentManager) {
                onPermissionGranted()
            }
        }
        // Reads basketModel.bets, which onCreate has already taken from the repo.
        setupBetTracking()
        setupKeyboardObserver()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Shared-part and bulletin-shared baskets both count as shared; a shared basket never
        // offers the multiple-coupon option in the info grid.
        val isShared = basketModel.isBrasaTra || basketModel.isBulletinShared
        val showMultiple = appSpecsUtil.appSpecResponse.tjkMultipleCouponEnabled && !isShared
        mBinding.setBasketModel(basketModel)
        mBinding.couponHeader.secondaryContent.titleText.text = getCouponTitleText()
        mBinding.couponHeader.primaryContent.submitButton.text = getConfirmButtonText()
        val rootInfo: LinearLayout = mBinding.couponHeader.primaryContent.topLayout
        // The reserve header shows only for a reserve bulletin; a null talmetra or detail counts
        // as not reserve through orFalse.
        rootInfo.setVisibleIf(basketModel.talmetra?.detail?.isReserveBulletin.orFalse())
        val lowOddInfo = mBinding.couponHeader.secondaryContent.badgeIcon
        // The low-odds badge shows for a fixed-odd basket that is not starting-price and not a
        // fixed bet in the repo, e.g. isFixedOdd true, isFixedOddStartingPrice false, isFixedBet
        // false gives VISIBLE.
        lowOddInfo.visibility = if (basketModel.isFixedOdd && !basketModel.isFixedOddStartingPrice &&
            !viewModel.repo.isFixedBet
        ) View.VISIBLE else View.GONE
        if (lowOddInfo.visibility == View.VISIBLE) {
            lowOddInfo.setThrottledClickListener {
                // Reloads the stored setting on each tap, so the popup opens with the value under
                // that preference key rather than the in-memory flag.
                acceptLowOdds = appSpecsUtil.preferences.readBoolean("accept_low_odd_setting", false)
                WarningDialogs.showFixedOddRateChangePopup(
                    requireActivity(),
                    lowOddsListener,
                    "accept_low_odd_setting",
                    acceptLowOdds
                )
            }
        }
        // An alternative play not yet applied first prepares its alternative selections, then
        // builds labels for a combined coupon or the selected horses otherwise; any other basket
        // lists its fixed runners as (talmetraId, columnIndex, horse) triples. setupObservers and
        // the couponListRefresh observer build the list the same way.
        val items = if (viewModel.repo.isAlternativePlay && !viewModel.repo.isAlternativeApplied) {
            viewModel.prepareAlternativeSelections()
            if (viewModel.repo.isCombineCouponSelected) {
                viewModel.buildSelectionLabels(viewModel.repo.selections.getTalmetraSelections())
            } else {
                viewModel.collectSelectedHorses(viewModel.repo.basketModel.selectionGroups)
            }
        } else {
            viewModel.buildFixedSelectionList(viewModel.repo.selectedRunners.map { Triple(it.talmetraId, it.columnIndex, it.tjkHorse) })
        }
        val runs = viewModel.repo.runs
        // With runs already in the repo the list is drawn now; otherwise the list is left to the
        // one-shot bulletinData observer.
        if (!runs.isEmpty()) {
            mBinding.couponListLayout.addCoupons(
                items,
                runs,
                basketModel.bets?.betType,
                basketModel.talmetra?.detail?.isReserveBulletin.orFalse(),
                basketModel.isBrasaTra,
                basketModel.couponAmountText,
                couponListListener,
                basketModel.isFixedOdd,
                basketModel.isFixedOddStartingPrice,
                basketModel.isCombineCoupon,
                basketModel.complete
            )
        } else {
            couponsLoaded = false
        }
        val tvBalance = mBinding.couponHeader.secondaryContent.amountText
        // A hidden balance shows the hidden-balance string in teal; otherwise the formatted
        // balance in white, with 0.0 when there is no member.
        if (memberManager.member?.hideBalance == true) {
            tvBalance.text = getString(R.string.hidden_balance)
        } else {
            tvBalance.text = String.format(
                getString(R.string.tl_value),
                MoneyFormatter.formatAmount(memberManager.member?.balance ?: 0.0)
            )
        }
        val balanceColor = if (memberManager.member?.hideBalance == true) R.color.teal_2 else R.color.white
        tvBalance.setTextColor(ContextCompat.getColor(tvBalance.context, balanceColor))
        mBinding.couponHeader.secondaryContent.icon.setSafeClickListener {
            dismiss()
            analyticsUtil.logEvent("TJK_Funnel", "click", "Onay_Ekran\u0131nda_\u00c7\u0131k\u0131\u015f")
        }
        // Disabling first keeps a second tap from starting another submission; the result dialogs
        // and error paths re-enable the button.
        mBinding.couponHeader.primaryContent.submitButton.setSafeClickListener {
            disableConfirmButton()
            viewModel.collectCouponFlow(true)
            analyticsUtil.logFunnelEvent("TJK_Funnel", "Click", "Onayla", basketModel.bets?.name)
        }
        // Setup calls collectCouponFlow without the flag; the confirm tap above calls it with
        // true.
        viewModel.collectCouponFlow()
        viewModel.setBasket(basketModel)
        // Both the last and current share-part counts start from the basket's selection, so
        // updateSelectedCountLabel below reads an up-to-date sharePartCount.
        viewModel.setLastSharePartCount(basketModel.sharedSelectedPartNumber)
        viewModel.sharePartCount = basketModel.sharedSelectedPartNumber
        // Initial and current coupon counts both start from the basket's count.
        viewModel.setInitialCouponCount(basketModel.couponCount)
        viewModel.setCouponCount(basketModel.couponCount)
        updateSelectedCountLabel()
        // A multiple coupon shows unit amount times count, e.g. 20.0 × 3 = 60.0; a shared-part
        // basket shows its rounded part amount; any other basket shows couponAmount.
        val amount = if (basketModel.isMultiple()) {
            basketModel.couponAmount * basketModel.couponCount
        } else if (basketModel.isBrasaTra) {
            basketModel.brasaTraPartAmount.rounded()
        } else {
            basketModel.couponAmount
        }
        val infoItems = buildSections(requireContext(), basketModel, amount, appSpecsUtil, isShared, showMultiple)
        // Passes this fragment as the grid's listener, which routes picker and title events back
        // to the CouponInfoListener overrides below.
        mBinding.couponHeader.primaryContent.infoSection.setGrid(infoItems, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Anchors the window to the bottom, drops the fullscreen flag and the background dim, and
        // tints the status bar half transparent.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.half_transparent)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // onStart makes the dialog non-cancelable, which blocks back from cancelling it; this key
        // listener restores back-to-close by dismissing on key release and consuming the event.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        // Logs the funnel view each time the dialog resumes, not just once.
        analyticsUtil.logFunnelEvent("TJK_Funnel", "View", "Onayla", basketModel.bets?.name)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Outside taps and cancel are both blocked, so the dialog closes only through its own
            // buttons, the back-key listener or code calling dismiss.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawableResource(R.color.clr_e1eaed)
        }
    }

    override fun onDestroy() {
        // Restores the repo selections from their backup whenever the fragment is destroyed,
        // whichever way the dialog was closed.
        viewModel.repo.selections.restoreBackup()
        // Puts back the soft input mode captured in onCreate.
        savedSoftInputMode?.let { mode ->
            activity?.window?.setSoftInputMode(mode)
        }
        pickerHelper?.detach()
        pickerHelper = null
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when the manager is destroyed or has saved its state, where committing the
        // show transaction would throw.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    override fun onTitleClicked(relatedView: View) {
        // A title click forces the tooltip even if it was already shown for this member.
        if (appSpecsUtil.appSpecResponse.tjkMultipleCouponEnabled) {
            showMultipleCouponTooltip(true)
        }
    }

    fun getAnimationDuration(): Int = 500

    override fun onInfoValueChanged(selection: Int, totalAmountView: TextView) {
        // Routes a grid value change through the same path as the picker dialog.
        updateCouponCount(selection, totalAmountView)
    }

    override fun getPageSource(source: Any?): PageSource? = null

    override fun onRelatedViewClicked(relatedView: View) {
        showShareCouponTooltip()
    }

    /**
     * Ignores the given selection; opens a picker capped at the spec's maximum count and seeded
     * with the basket's count, then applies the chosen count to the inline picker and the basket.
     */
    override fun onPickerValueChanged(selection: Int, totalAmountView: TextView, picker: EditableNumberPicker) {
        val pickerDialog: DialogFragment = CouponCountPickerDialog(
            appSpecsUtil.appSpecResponse.tjkMaxMultipleCouponCount,
            basketModel.couponCount
        ) { count ->
            picker.applyValue(count, false)
            updateCouponCount(count, totalAmountView)
        }
        pickerDialog.isCancelable = true
        pickerDialog.show(childFragmentManager, CouponCountPickerDialog::class.java.canonicalName)
    }

    /**
     * Opens the share-part picker with the remaining, total and selected part numbers; a choice
     * updates the label, the shared-play info, the view model's count and the total amount.
     */
    override fun onViewsBound(view: AppCompatTextView, totalAmountView: TextView) {
        val pickerDialog: DialogFragment = SharePartPickerDialog(
            basketModel.remainingShareCount,
            basketModel.sharedPartNumber,
            basketModel.sharedSelectedPartNumber
        ) { count ->
            basketModel.sharedSelectedPartNumber = count
            // The shared-play info shows only when the member takes every part, e.g. 4 of 4.
            setSharedPlayInfoVisible(count == basketModel.sharedPartNumber)
            view.text = getString(
                R.string.hr_my_coupon_detail_part_shared,
                count,
                count,
                basketModel.sharedPartNumber
            )
            viewModel.sharePartCount = count
            updateSelectedCountLabel()
            // Selected part amount is one part's amount times the count, rounded, e.g. 12.5 × 3 =
            // 37.5.
            basketModel.brasaTraSelectedPartAmount = (basketModel.brasaTraPartAmount * count).rounded()
            totalAmountView.text = String.format(
                getString(R.string.bakiye_tl),
                MoneyFormatter.formatAmount(basketModel.brasaTraSelectedPartAmount)
            )
        }
        pickerDialog.isCancelable = true
        pickerDialog.show(childFragmentManager, SharePartPickerDialog::class.java.canonicalName)
    }

    private fun onPermissionGranted() {
        showShareCouponTooltip()
        showMultipleCouponTooltip()
    }

    private fun setupObservers() {
        // Request errors pushed to errorEvent are shown by MemberStatusObserver, which reports
        // back through bulletinDismissListener.
        MemberStatusObserver().observeRequest(this, viewModel.errorEvent, bulletinDismissListener, appSpecsUtil)
        val items = if (viewModel.repo.isAlternativePlay && !viewModel.repo.isAlternativeApplied) {
            viewModel.prepareAlternativeSelections()
            if (viewModel.repo.isCombineCouponSelected) {
                viewModel.buildSelectionLabels(viewModel.repo.selections.getTalmetraSelections())
            } else {
                viewModel.collectSelectedHorses(viewModel.repo.basketModel.selectionGroups)
            }
        } else {
            viewModel.buildFixedSelectionList(viewModel.repo.selectedRunners.map { Triple(it.talmetraId, it.columnIndex, it.tjkHorse) })
        }
        // One-shot observer: its first emission, null included, marks the list loaded, draws it
        // with the items computed above, and removes itself so later bulletin updates do not
        // redraw it.
        if (!couponsLoaded) {
            viewModel.repo.bulletinData.observe(viewLifecycleOwner, object : Observer<TjkResponseModel?> {
                override fun onChanged(value: TjkResponseModel?) {
                    couponsLoaded = true
                    mBinding.couponListLayout.addCoupons(
                        items,
                        viewModel.repo.runs,
                        basketModel.bets?.betType,
                        basketModel.talmetra?.detail?.isReserveBulletin.orFalse(),
                        basketModel.isBrasaTra,
                        basketModel.couponAmountText,
                        couponListListener,
                        basketModel.isFixedOdd,
                        basketModel.isFixedOddStartingPrice,
                        basketModel.isCombineCoupon,
                        basketModel.complete
                    )
                    viewModel.repo.bulletinData.removeObserver(this)
                }
            })
        }
        // Reserve result: the basket is submitted when a reference id is present, then the
        // talmetra event is sent and the success dialog shown even without an id. The basket's
        // bets and runs must be non-null here, or the !! below throws.
        observeData(viewModel.reserveCouponLiveData) { model ->
            model?.data?.referenceId?.let { couponId ->
                bridaTorActivityViewModel.submitBasket(basketModel, couponId)
            }
            // A checked agree box adds the "_KosmazAt" suffix to the event label; the elvis gives
            // an empty suffix when ifTrue yields null.
            val suffix = isCheckBoxChecked().ifTrue("_KosmazAt") ?: ""
            val bets = basketModel.bets!!
            val runs = basketModel.runs!!
            val label = getString(R.string.hr_bet_detail_bet_type, bets.name, runs.text) + suffix
            analyticsUtil.sendTalmetraEvent(basketModel.talmetra?.detail?.name, label)
            showReserveSuccess(basketModel)
        }
        // Only the first exception's code is checked: "5016" opens the reserve-failed dialog with
        // its own analytics event, any other non-null error goes to errorEvent, and a null error
        // is ignored.
        observeData(viewModel.errorLiveData) { error ->
            val code = error?.exceptionInfoList?.firstOrNull()?.code
            if (code == "5016") {
                analyticsUtil.sendTalmetraEvent(basketModel.talmetra?.detail?.name, "Rezerve Edilemedi")
                showReserveFailed()
            } else if (error != null) {
                viewModel.errorEvent.setEvent(error)
            }
        }
        // Shared-part purchase result: the basket is submitted by memberBrasaTraId, the coupon
        // cleared and refreshed, then a null or non-positive shareoutSold opens the no-shares
        // warning instead of the success path.
        observeData(viewModel.couponLiveDataView) { model ->
            model?.memberBrasaTraId?.let { couponId ->
                bridaTorActivityViewModel.submitBasket(basketModel, couponId)
            }
            viewModel.clearCouponAndRefresh()
            if ((model?.shareoutSold).orDefault(0) <= 0) {
                showNoSharesLeft()
            } else {
                CouponPlayedHelper.sendScreenLog(
                    model?.memberBrasaTraId,
                    mBinding.couponHeader.root,
                    mBinding.rootLayout.getViewById(R.id.couponListLayout).findViewById<View>(R.id.couponRecyclerView)
                )
                basketModel.bets?.name?.let { betName ->
                    // The part amount the member chose, or one part when none was chosen.
                    val partAmount = if (basketModel.brasaTraSelectedPartAmount == 0.0) basketModel.brasaTraPartAmount else basketModel.brasaTraSelectedPartAmount
                    // Label precedence: a nonzero editorId wins, then a public coupon with or
                    // without a member id, and any other purchase gets "Tekrar_Pay_Al".
                    if (editorId != 0) {
                        viewModel.trackBetEvent(
                            "${editorId}_Ortak_6l\u0131",
                            viewModel.selectedCountLabel,
                            betName,
                            partAmount
                        )
                    } else if (isPublic) {
                        if (memberId != null) {
                            viewModel.trackBetEvent(
                                "${memberId}_Ortak_Ol",
                                viewModel.selectedCountLabel,
                                betName,
                                partAmount
                            )
                        } else {
                            viewModel.trackBetEvent(
                                "Ortak_Ol",
                                viewModel.selectedCountLabel,
                                betName,
                                partAmount
                            )
                        }
                    } else {
                        viewModel.trackBetEvent(
                            "Tekrar_Pay_Al",
                            viewModel.selectedCountLabel,
                            betName,
                            partAmount
                        )
                    }
                }
                // This success dialog keeps the public-share button hidden, unlike the
                // bulletin-shared path, which may pass shareablePublic.
                val type = TjkMyCouponShareBrasaTraButtonType.GONE
                PlayTimeUtils.saveLastPlayTime(sharedPreferences, System.currentTimeMillis())
                // showPopupWarning is true when fewer parts were sold than wanted, e.g. 5 wanted
                // and 3 sold.
                val successDialog: DialogFragment = BrasaTraSuccessDialog(
                    processingCount = model?.shareoutSold,
                    processingTotal = basketModel.sharedPartNumber,
                    showPopupWarning = model?.shareoutWanted != model?.shareoutSold,
                    onCloseClick = {
                        dismiss()
                        bridaTorActivityViewModel.emitRefresh()
                        setFragmentResult(
                            "OPEN_MY_COUPONS_REQUEST_KEY",
                            bundleOf("COUPON_TAB" to CouponTab.SHARED.id)
                        )
                    },
                    onOkClick = {
                        dismiss()
                        bridaTorActivityViewModel.emitRefresh()
                    },
                    shareablePublicStatus = type
                )
                successDialog.show(childFragmentManager, SharePartPickerDialog::class.java.canonicalName)
            }
        }
        // Only a shared-part basket collects brasaTraUiState; repeatOnLifecycle restarts
        // collection each time the view reaches STARTED and cancels it when the view drops below.
        if (basketModel.isBrasaTra) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.brasaTraUiState.collect { uiState ->
                        onUiStateChanged(uiState)
                    }
                }
            }
        }
        // Normal play result: submits the basket by couponId when present, logs revenue and
        // purchase, shows the status dialog, resets the view model, and records the play time.
        observeData(viewModel.playResultLiveData) { model ->
            model?.data?.couponId?.let { couponId ->
                bridaTorActivityViewModel.submitBasket(basketModel, couponId)
            }
            analyticsUtil.trackRevenue(MoneyFormatter.roundTo(basketModel.couponAmount, 2), 1, "EVENT_TOKEN")
            showCouponStatus(model?.data)
            viewModel.resetAfterPlay()
            showMultipleCouponTooltip()
            viewModel.trackPurchase(
                "TJK",
                basketModel.couponAmount,
                BetType.fromBetTypeId(basketModel.bets?.type).analyticPurchaseName
            )
            analyticsUtil.logEvent("TJK_Funnel", "click", "Success")
            CouponPlayedHelper.sendScreenLog(
                model?.data?.tjkCouponId,
                mBinding.couponHeader.root,
                mBinding.rootLayout.getViewById(R.id.couponListLayout).findViewById<View>(R.id.couponRecyclerView)
            )
            PlayTimeUtils.saveLastPlayTime(sharedPreferences, System.currentTimeMillis())
        }
        observeData(viewModel.confirmEvent) {
            // Checks run in this order. First, a non-reserve multiple coupon must be covered by
            // multipleCouponAmount, so a balance of 50.0 against 60.0 stops here. Second, the
            // balance must cover sharedAmount. Third, a member-shared coupon is played directly.
            // Anything else fetches a fresh bulletin and plays on the talmetra found there.
            val currentMemberId = memberManager.member?.id ?: 0
            val balance = memberManager.member?.balance ?: 0.0
            val isReserve = basketModel.talmetra?.detail?.isReserveBulletin == true
            if (!isReserve && basketModel.isMultiple() && balance < basketModel.multipleCouponAmount) {
                showInsufficientBalance(balance)
            } else if (balance < basketModel.brasaTraSelectedPartAmount) {
                showInsufficientBalance(balance)
            } else if (basketModel.isBulletinShared) {
                viewModel.playMemberBrasaTra(basketModel, currentMemberId)
            } else {
                // Alternative plays refetch within the bulletin view model's program; any other
                // basket passes null.
                val programId = if (viewModel.repo.isAlternativePlay) bulletinViewModel.programId else null
                // If selectedTalmetraId is null or missing from the fresh bulletin, no play
                // request is sent and the confirm button stays disabled.
                viewModel.repo.fetchBulletin(viewModel, false, programId) { tjkResponseModel ->
                    viewModel.repo.selections.talmetraId?.let { talmetraId ->
                        tjkResponseModel.findTalmetra(talmetraId)?.let { talmetra ->
                            playOnTalmetra(talmetra)
                        }
                    }
                }
            }
        }
        // Bulletin-shared play result: a null model is ignored, a model with no parts sold opens
        // the no-shares warning, and otherwise the screen is logged, the coupon cleared and the
        // success dialog shown.
        observeData(viewModel.brasaTraLiveData) { model ->
            if (model != null) {
                if (model.shareoutSold <= 0) {
                    showNoSharesLeft()
                } else {
                    CouponPlayedHelper.sendScreenLog(
                        model.memberBrasaTraId,
                        mBinding.couponHeader.root,
                        mBinding.rootLayout.getViewById(R.id.couponListLayout).findViewById<View>(R.id.couponRecyclerView)
                    )
                    viewModel.clearCouponAndRefresh()
                    basketModel.bets?.name?.let { betName ->
                        viewModel.trackBetEvent(
                            "OrtakOyna_Bulten",
                            viewModel.selectedCountLabel,
                            betName,
                            basketModel.brasaTraSelectedPartAmount
                        )
                    }
                    // The public-share button appears only when the spec enables coupon sharing
                    // and the coupon was not opened as public; otherwise it stays GONE.
                    val type = if (appSpecsUtil.appSpecResponse.tjkShareMyCouponEnabled && !isPublic) {
                        shareablePublic
                    } else {
                        TjkMyCouponShareBrasaTraButtonType.GONE
                    }
                    PlayTimeUtils.saveLastPlayTime(sharedPreferences, System.currentTimeMillis())
                    BrasaTraSuccessDialog(
                        model.shareoutSold,
                        basketModel.sharedPartNumber,
                        model.shareoutWanted != model.shareoutSold,
                        {
                            dismiss()
                            bridaTorActivityViewModel.emitRefresh()
                            setFragmentResult(
                                "OPEN_MY_COUPONS_REQUEST_KEY",
                                bundleOf("COUPON_TAB" to CouponTab.SHARED.id)
                            )
                        },
                        {
                            dismiss()
                            bridaTorActivityViewModel.emitRefresh()
                        },
                        {
                            // Share action: records the share, closes this dialog, and copies and
                            // shares the built text when it is not empty.
                            viewModel.shareCoupon()
                            dismiss()
                            // Inside the isNotNullOrEmpty block, this is the built share text,
                            // used as both label and content.
                            buildShareText(model.shortenURL).isNotNullOrEmpty {
                                requireContext().copyToClipboard(this, this)
                                context?.let { shareContext ->
                                    shareContext.shareText(this, this)
                                }
                                enableConfirmButton()
                            }
                        },
                        {
                            // Shares the same text without closing the dialog.
                            val text = buildShareText(model.shortenURL)
                            requireContext().shareText(text, text)
                        },
                        true,
                        basketModel.sharedPartNumber == model.shareoutSold,
                        model.shortenURL,
                        type,
                        {
                            bridaTorActivityViewModel.emitRefresh()
                            enableConfirmButton()
                            viewModel.resetSharedPlay()
                        }
                    ).show(childFragmentManager, SharePartPickerDialog::class.java.canonicalName)
                    // Resets the view model right after the success dialog is shown, while the
                    // dialog is still open.
                    viewModel.resetAfterPlay()
                }
            }
        }
        // Status updates use the same handler as brasaTraUiState; collectLatest drops an
        // in-progress handler when a newer state arrives.
        launchOnView {
            viewModel.statusStateFlow.collectLatest { uiState ->
                onUiStateChanged(uiState)
            }
        }
        // LOADING shows the loading UI and every other state hides it.
        observeData(viewModel.loadingState) { state ->
            when (state) {
                LoadingState.LOADING -> showLoading()
                else -> hideLoading()
            }
        }
        // Each race update redraws the list's horses and refreshes the max-winning and ratio
        // views; update must be non-null or the !! throws.
        bulletinViewModel.raceUILiveData.observe(viewLifecycleOwner) { update ->
            mBinding.couponListLayout.setHorses(update!!)
            // Lookup and cast errors are swallowed so a grid without these views, or with a
            // different view under the tag, does not crash the update.
            try {
                val maxWinningView = mBinding.couponHeader.primaryContent.infoSection
                    .findViewWithTag<View>(BadgeType.MAX_WINNING.tag) as CouponInfoView?
                maxWinningView?.setInfo(basketModel.getWinningsText(appSpecsUtil))
            } catch (e: Exception) {
            }
            try {
                val ratioView = mBinding.couponHeader.primaryContent.infoSection
                    .findViewWithTag<View>(BadgeType.RATIO_WITH_ARROW.tag) as RatioInfoView?
                if (ratioView != null) {
                    ratioView.setInfo(basketModel.payoutText)
                    // The combination is bound only for a non-combined coupon whose bet type is
                    // one of the IKILI or SIRALI fixed types.
                    if (!basketModel.isCombineCoupon && BetType.isIkiliOrSiraliFixed(basketModel.bets?.type)) {
                        ratioView.bindCombination(basketModel.combination)
                    }
                }
            } catch (e: Exception) {
            }
        }
        launchOnView {
            // Each emission reopens the low-odds popup with the current acceptLowOdds state.
            viewModel.sharedEventFlow.collect {
                WarningDialogs.showFixedOddRateChangePopup(
                    requireActivity(),
                    lowOddsListener,
                    "accept_low_odd_setting",
                    acceptLowOdds
                )
            }
        }
        // On refresh the bulletin is notified, the confirm button rechecked, and the list rebuilt
        // without preparing alternative selections again, then the max-winning and ratio texts are
        // refreshed.
        viewModel.couponListRefresh.observe(viewLifecycleOwner) {
            bulletinViewModel.couponChangedEvent.trigger()
            updateConfirmButton()
            val refreshedItems = if (viewModel.repo.isAlternativePlay && !viewModel.repo.isAlternativeApplied) {
                if (viewModel.repo.isCombineCouponSelected) {
                    viewModel.buildSelectionLabels(viewModel.repo.selections.getTalmetraSelections())
                } else {
                    viewModel.collectSelectedHorses(viewModel.repo.basketModel.selectionGroups)
                }
            } else {
                viewModel.buildFixedSelectionList(viewModel.repo.selectedRunners.map { Triple(it.talmetraId, it.columnIndex, it.tjkHorse) })
            }
            mBinding.couponListLayout.addCoupons(
                refreshedItems,
                viewModel.repo.runs,
                basketModel.bets?.betType,
                basketModel.talmetra?.detail?.isReserveBulletin.orFalse(),
                basketModel.isBrasaTra,
                basketModel.couponAmountText,
                couponListListener,
                basketModel.isFixedOdd,
                basketModel.isFixedOddStartingPrice,
                basketModel.isCombineCoupon,
                basketModel.complete
            )
            try {
                val maxWinningView = mBinding.couponHeader.primaryContent.infoSection
                    .findViewWithTag<View>(BadgeType.MAX_WINNING.tag) as CouponInfoView?
                maxWinningView?.setInfo(basketModel.getWinningsText(appSpecsUtil))
                val ratioView = mBinding.couponHeader.primaryContent.infoSection
                    .findViewWithTag<View>(BadgeType.RATIO_WITH_ARROW.tag) as RatioInfoView?
                ratioView?.setInfo(basketModel.payoutText)
            } catch (e: Exception) {
            }
        }
        observeNonNullData(viewModel.couponListUpdate) { data ->
            mBinding.couponListLayout.setInfoCard(data)
        }
    }

    // Keeps the coupon picker in sync with the soft keyboard.
    private fun setupKeyboardObserver() {
        // The picker is looked up on each keyboard change because the grid may not contain it, in
        // which case the callback returns early.
        viewLifecycleOwner.lifecycleScope.launch {
            activity?.let { currentActivity ->
                pickerHelper = KeyboardVisibilityObserver(currentActivity) { isVisible, _, _ ->
                    val picker = mBinding.couponHeader.primaryContent.infoSection
                        .findViewById<EditableNumberPicker?>(R.id.couponPicker)
                    if (picker == null) {
                        return@KeyboardVisibilityObserver
                    }
                    picker.onKeyboardVisibilityChanged(isVisible, true)
                    // Closing the keyboard with an empty field puts the basket's count back, e.g.
                    // a cleared "3" returns to 3.
                    if (!isVisible && picker.getInstantText().length == 0) {
                        picker.applyValue(basketModel.couponCount, false)
                    }
                }
            }
        }
    }

    private fun openSharedCoupons() {
        // Navigation goes through the activity's navigator, so it needs a BridaTorActivity. In
        // any other host nothing happens.
        if (!isFragmentDetached() && requireActivity() is BridaTorActivity) {
            val bridaTorActivity = requireActivity() as? BridaTorActivity
            if (bridaTorActivity != null) {
                // Dismisses before switching the host's tab to shared coupons.
                dismiss()
                bridaTorActivity.hrTabHelper.selectItem(BridaTorScreen.SHARED_COUPONS)
            }
        }
    }

    /** CouponLoadCollector's name for [onUiStateChanged]. */
    fun applyCouponItem(item: BasketUiState) = onUiStateChanged(item)

    /**
     * Loading shows the loading UI and success refreshes tooltips and balance; other states are
     * ignored here.
     */
    private fun onUiStateChanged(uiState: BasketUiState) {
        if (uiState is BasketUiState.LoadingState) {
            showLoading()
        } else if (uiState is BasketUiState.SuccessState) {
            refreshBalance()
        }
    }

    /**
     * Receives the member's balance from confirmEvent, not a coupon amount, and passes it to the
     * warning after re-enabling confirm.
     */
    private fun showInsufficientBalance(couponAmount: Double) {
        enableConfirmButton()
        // Saving is offered for a non-combined coupon unless its bet type is IKILI_FIXED; a basket
        // with no bets still counts as savable, and a combined coupon is never savable.
        val canSaveCoupon = if (!viewModel.repo.isCombineCouponSelected) {
            val bets = basketModel.bets
            bets == null || bets.type != BetType.IKILI_FIXED.betTypeId
        } else {
            false
        }
        WarningDialogs.showAmountWarning(requireActivity(), couponAmount, canSaveCoupon, object : InsufficientBalanceListener {
            override fun onAccept() {
                // Accepting restarts the app through the navigator.
                appNavigator.restartApp()
            }

            override fun onDecline() {
                // Declining opens the save-coupon name dialog with the coupon amount;
                // saveCouponListener takes over after submit.
                val saveCouponDialog = SaveCouponDialog.newInstance(basketModel.couponAmount, basketModel.isBrasaTra)
                saveCouponDialog.setListener(saveCouponListener)
                saveCouponDialog.show(childFragmentManager, SaveCouponDialog.getTag())
            }

            override fun onCancel() {
            }
        })
    }

    private fun setSharedPlayInfoVisible(isBulletinSharedPlayInfoVisibile: Boolean) {
        val view = mBinding.couponHeader.primaryContent.bottomLayout
        view.visibility = if (isBulletinSharedPlayInfoVisibile) View.VISIBLE else View.GONE
    }

    /**
     * Re-enables first, then disables a combined coupon with fewer than two selection groups, e.g.
     * one group leaves confirm disabled.
     */
    private fun updateConfirmButton() {
        enableConfirmButton()
        val selections = viewModel.repo.basketModel.selectionGroups
        if (viewModel.repo.isCombineCouponSelected && selections.size < 2) {
            disableConfirmButton()
        }
    }

    private fun playOnTalmetra(tjkTalmetra: TjkTalmetra) {
        val detail = tjkTalmetra.detail
        // A reserve talmetra takes priority over a shared coupon. Only the reserve path passes
        // the checkbox state.
        if (detail?.isReserveBulletin == true) {
            // A missing member falls back to member id 0 for all three play calls.
            viewModel.saveReserveCoupon(basketModel, memberManager.member?.id ?: 0, isCheckBoxChecked())
        } else if (basketModel.isBrasaTra) {
            viewModel.playBrasaTra(basketModel, memberManager.member?.id ?: 0)
        } else {
            viewModel.playCoupon(basketModel, memberManager.member?.id ?: 0)
        }
    }

    private fun disableConfirmButton() {
        mBinding.couponHeader.primaryContent.submitButton.isEnabled = false
    }

    private fun getConfirmButtonText(): String {
        val isReserve = basketModel.talmetra?.detail?.isReserveBulletin == true
        return if (isReserve) {
            getString(R.string.reserve)
        } else {
            getString(R.string.onayla_s)
        }
    }

    private fun enableConfirmButton() {
        mBinding.couponHeader.primaryContent.submitButton.isEnabled = true
    }

    /**
     * Stores the count and the multiple amount, e.g. couponAmount 15.0 and count 4 give 60.0,
     * which confirmEvent later compares with the balance.
     */
    private fun updateCouponCount(couponCount: Int, totalAmountView: TextView) {
        basketModel.couponCount = couponCount
        basketModel.multipleCouponAmount = basketModel.couponAmount * couponCount.toDouble()
        totalAmountView.text = String.format(
            getString(R.string.bakiye_tl),
            MoneyFormatter.formatAmount(basketModel.couponAmount * couponCount.toDouble())
        )
        // The max-winning text depends on the count only for a combined coupon, so other coupons
        // leave it unchanged.
        if (viewModel.repo.isCombineCouponSelected) {
            val maxWinningView = mBinding.couponHeader.primaryContent.infoSection
                .findViewWithTag<View>(BadgeType.MAX_WINNING.tag) as CouponInfoView?
            maxWinningView?.setInfo(basketModel.getWinningsText(appSpecsUtil))
        }
        // The list marks multiple coupons only when the spec enables them and the count is above
        // 1.
        mBinding.couponListLayout.setMultipleCouponEnabled(
            viewModel.appSpecsUtil.appSpecResponse.tjkMultipleCouponEnabled && basketModel.couponCount > 1
        )
    }

    /**
     * The shortened URL may be null and is formatted into the string as is.
     */
    private fun buildShareText(shortenURL: String?): String {
        return getString(
            R.string.share_coupon_description_for_shared_coupon,
            getUnitAmountText(),
            basketModel.couponAmountText,
            shortenURL
        )
    }

    private fun setupBetTracking() {
        // Keeps an event source set earlier in the flow and sets a bulletin-play source only when
        // none exists; a null bet name becomes the text "null" through toString.
        if (betTrackerRepository.currentEventSource() == null) {
            betTrackerRepository.setEventSource(
                BetTrackingInfo(
                    PurchaseSource.TJK_PURCHASE_FROM_BULLETIN,
                    PurchaseFlow.TJK_BULLETIN_PLAY,
                    PurchaseType.COUPON,
                    basketModel.bets?.name.toString(),
                    -1
                )
            )
        }
    }

    /**
     * With a default of 2, a count of 5 records 5 as the last count and gives label "5"; a count
     * of 2 gives "default_2".
     */
    private fun updateSelectedCountLabel(): String {
        val model = viewModel
        if (model.sharePartCount != model.defaultSharePartCount) {
            model.setLastSharePartCount(model.sharePartCount)
            model.selectedCountLabel = model.sharePartCount.toString()
        } else {
            model.selectedCountLabel = "default_" + model.defaultSharePartCount
        }
        return model.selectedCountLabel
    }

    /**
     * A null response or a missing activity shows nothing. Checks run in order: pending secondary
     * status, then a group status, then a non-combined coupon with odd text, and anything else
     * gets the plain success dialog.
     */
    private fun showCouponStatus(responseModel: TjkCheckCouponStatusResponseModel?) {
        if (responseModel != null) {
            val status = CouponStatusMapper.map(responseModel)
            activity?.let { currentActivity ->
                if (status.isPendingSecondary()) {
                    WarningDialogs.showGhostCouponWarning(currentActivity)
                } else if (responseModel.groupStatus != null) {
                    WarningDialogs.showMultipleCouponResult(
                        currentActivity,
                        basketModel.isFixedOdd,
                        viewModel.repo.isCombineCouponSelected,
                        status,
                        viewModel.isShareCouponFeatureEnabled(),
                        dismissListener
                    )
                } else if (responseModel.oddText != null && !viewModel.repo.isCombineCouponSelected) {
                    // Only the SUCCESS status (1) is passed as a ratio change.
                    val isRatioChanged = responseModel.status.type == 1
                    WarningDialogs.showCouponSuccessWithOdd(
                        currentActivity,
                        isRatioChanged,
                        responseModel.oddText ?: "",
                        viewModel.isShareCouponFeatureEnabled(),
                        dismissListener
                    )
                } else {
                    WarningDialogs.showCouponSuccess(
                        currentActivity,
                        dismissListener,
                        viewModel.repo.isCombineCouponSelected,
                        viewModel.isShareCouponFeatureEnabled()
                    )
                }
            }
        }
    }

    private fun showMultipleCouponTooltip(isClicked: Boolean = false) {
        // Requires an attached, non-removing fragment, the multiple-coupon spec flag, a
        // non-shared-part basket and a member with an encrypted id.
        if (!isFragmentDetached() && !isFragmentRemoving() && appSpecsUtil.appSpecResponse.tjkMultipleCouponEnabled &&
            !basketModel.isBrasaTra && memberManager.member?.encryptedId != null
        ) {
            // Shown once per encrypted member id unless forced by a title click; the flag is set
            // even if the title view is not found.
            if (!viewModel.isMultipleCouponTooltipShown(memberManager.member?.encryptedId) || isClicked) {
                val view = mBinding.couponHeader.primaryContent.infoSection
                    .findViewById<TextView>(R.id.tvTitleMultipleCoupon)
                // Posting defers the tooltip until the anchor view has been laid out, so it can be
                // positioned against the measured view.
                view?.post {
                    val tooltip: DialogFragment = TooltipDialog.create(
                        view!!,
                        getString(R.string.hr_my_coupon_detail_multiple_coupon_tooltip),
                        R.color.sun_shine
                    )
                    tooltip.show(parentFragmentManager, TooltipDialog.Companion::class.java.name)
                }
                viewModel.setMultipleCouponTooltipShown(memberManager.member?.encryptedId)
            }
        }
    }

    /**
     * Positive asks the parent to open the reserved tab of my coupons; negative and cancel just
     * close; any dismissal re-enables confirm.
     */
    private fun showReserveFailed() {
        WarningDialogs.showReserveCouponNotCreated(requireActivity(), object : WarningDialogListener {
            override fun onPositiveClick() {
                dismiss()
                setFragmentResult(
                    "OPEN_MY_COUPONS_REQUEST_KEY",
                    bundleOf("COUPON_TAB" to CouponTab.RESERVED.id)
                )
            }

            override fun onNegativeClick() {
                dismiss()
            }

            override fun onCancel() {
                dismiss()
            }

            override fun onDismiss() {
                super.onDismiss()
                enableConfirmButton()
            }
        })
    }

    /**
     * No shown-flag check here: refreshBalance checks the flag before calling, while
     * onPermissionGranted and onRelatedViewClicked show it directly.
     */
    private fun showShareCouponTooltip() {
        if (!isFragmentDetached() && !isFragmentRemoving() && appSpecsUtil.appSpecResponse.tjkBrasaTraEnabled &&
            basketModel.isBrasaTra
        ) {
            val view = mBinding.couponHeader.primaryContent.infoSection
                .findViewById<TextView>(R.id.tvTitleShareCoupon)
            view.post {
                val tooltip: DialogFragment = TooltipDialog.create(
                    view!!,
                    getString(R.string.hr_my_coupon_detail_shared_coupon_tooltip),
                    R.color.sun_shine
                )
                tooltip.show(parentFragmentManager, TooltipDialog.Companion::class.java.name)
            }
        }
    }

    private fun isCheckBoxChecked(): Boolean {
        return mBinding.couponHeader.primaryContent.agreeCheckBox.isChecked
    }

    private fun getUnitAmountText(): String {
        // One tenth of the coupon amount, e.g. 50.0 gives 5.0; the Float divisor is widened to
        // Double.
        val amount = basketModel.couponAmount / 10.0f
        return MoneyFormatter.formatAmount(amount)
    }

    private fun showNoSharesLeft() {
        WarningDialogs.showBrasaTraNoPayWarning(requireActivity(), object : WarningDialogListener {
            override fun onPositiveClick() {
                super.onPositiveClick()
                // openSharedCoupons navigates only from a BridaTorActivity. Elsewhere the
                // dialog stays open.
                openSharedCoupons()
            }

            // Closes the dialog and opens the main screen.
            override fun onNegativeClick() {
                super.onNegativeClick()
                dismiss()
                appNavigator.openMainScreen()
            }
        })
    }

    private fun showReserveSuccess(model: TjkBasketModel) {
        // Every path clears the coupon and refreshes; positive also asks the activity to open the
        // reserved tab, neutral reopens the bulletin for the stored date and talmetra without
        // dismissing, and dismissal re-enables confirm.
        WarningDialogs.showReserveCouponCreated(requireActivity(), model, object : WarningDialogListener {
            override fun onPositiveClick() {
                dismiss()
                viewModel.clearCouponAndRefresh()
                bridaTorActivityViewModel.emitConfirmationClick(HorseRacingEvent.OpenMyCouponsReservedTab)
            }

            override fun onNegativeClick() {
                dismiss()
                viewModel.clearCouponAndRefresh()
            }

            override fun onCancel() {
                dismiss()
                viewModel.clearCouponAndRefresh()
            }

            override fun onNeutralClick() {
                viewModel.clearCouponAndRefresh()
                bridaTorActivityViewModel.emitConfirmationClick(
                    HorseRacingEvent.ReopenBulletin(viewModel.couponDate, viewModel.couponTalmetra)
                )
            }

            override fun onDismiss() {
                dismiss()
                viewModel.clearCouponAndRefresh()
                enableConfirmButton()
            }
        }, viewModel.isRepeatPlay)
    }

    private fun getCouponTitleText(): String {
        val isReserve = basketModel.talmetra?.detail?.isReserveBulletin == true
        return if (isReserve) {
            getString(R.string.hr_tab_title_reserve_coupon_uppercase)
        } else {
            getString(R.string.hr_tab_title_coupon_uppercase)
        }
    }

    /**
     * Runs on a success state: tooltips first, the shared-part tooltip once per member id, then
     * the balance text, hidden or formatted with 0.0 for no member.
     */
    private fun refreshBalance() {
        showMultipleCouponTooltip()
        if (appSpecsUtil.appSpecResponse.tjkBrasaTraEnabled && basketModel.isBrasaTra) {
            if (!viewModel.isBrasaTraTooltipShown(memberManager.member?.encryptedId)) {
                showShareCouponTooltip()
                viewModel.setBrasaTraTooltipShown(memberManager.member?.encryptedId)
            }
        }
        if (memberManager.member?.hideBalance == true) {
            mBinding.couponHeader.secondaryContent.amountText.text = getString(R.string.hidden_balance)
        } else {
            mBinding.couponHeader.secondaryContent.amountText.text = String.format(
                getString(R.string.tl_value),
                MoneyFormatter.formatAmount(memberManager.member?.balance ?: 0.0)
            )
        }
    }

    /**
     * Clears the basket only when asked, then emits a refresh and closes.
     */
    fun dismissWithClear(clearBasket: Boolean = false) {
        if (clearBasket) viewModel.clearCouponAndRefresh()
        bridaTorActivityViewModel.emitRefresh()
        dismiss()
    }

    fun hideLoading() {
        // Returns early only when the fragment is both not added and detached; other states reach
        // the try block.
        if (!isAdded && isDetached) {
            return
        }
        try {
            // An activity that is a NavigationController owns the loading UI. Otherwise a fullscreen,
            // non-cancelable dialog is built once and reused. Failures are logged, not thrown.
            if (activityContext is NavigationController) {
                (activityContext as NavigationController).hideLoading()
            } else {
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun showLoading() {
        if (!isAdded && isDetached) {
            return
        }
        try {
            // A NavigationController host gets a title resource instead of the loading dialog.
            if (activityContext is NavigationController) {
                (activityContext as NavigationController).setTitleResource(R.string.kupon_oynaniyor)
            } else {
                // The dialog is built once, non-cancelable with a transparent background, and
                // shown again on later calls.
                if (loadingDialog == null) {
                    loadingDialog = Dialog(requireContext(), R.style.DialogTheme)
                    loadingDialog!!.setContentView(R.layout.layout_loading_lottie_fullscreen)
                    loadingDialog!!.setCancelable(false)
                    if (loadingDialog!!.window != null) {
                        loadingDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        loadingDialog!!.window!!.statusBarColor =
                            ContextCompat.getColor(requireContext(), R.color.half_transparent)
                    }
                }
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            Timber.e(e, e.localizedMessage)
        }
    }

    companion object {
        /**
         * Bundle keys match the ones onCreate reads. The fragment is added by a transaction under
         * the class-name tag with state loss allowed, so it does not go through the overridden
         * show.
         */
        private fun createFragment(
            fragmentManager: FragmentManager, shouldSetDismissResult: Boolean, editorId: Int, isPublic: Boolean,
            memberId: Int?, shareablePublic: TjkMyCouponShareBrasaTraButtonType
        ) {
            val bundle = bundleOf(
                "EDITOR_ID" to editorId,
                "IS_PUBLIC" to isPublic,
                "MEMBER_ID" to memberId,
                "SHAREABLE_PUBLIC" to shareablePublic,
                "SHOULD_SET_DISMISS_RESULT" to shouldSetDismissResult
            )
            val fragment: Fragment = BasketConfirmationDialog()
            fragment.arguments = bundle
            fragmentManager.beginTransaction().add(fragment, BasketConfirmationDialog::class.java.name).commitAllowingStateLoss()
        }

        fun show(
            fragmentManager: FragmentManager,
            editorId: Int,
            isPublic: Boolean,
            memberId: Int? = null,
            shareablePublic: TjkMyCouponShareBrasaTraButtonType = TjkMyCouponShareBrasaTraButtonType.GONE,
            shouldSetDismissResult: Boolean = true
        ) {
            // Locks on the companion; a dialog already registered under the class-name tag turns
            // the call into a no-op.
            synchronized(this) {
                if (fragmentManager.findFragmentByTag(BasketConfirmationDialog::class.java.name) == null) {
                    createFragment(fragmentManager, shouldSetDismissResult, editorId, isPublic, memberId, shareablePublic)
                }
            }
        }
    }
}
